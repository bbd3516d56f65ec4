package defpackage;

/**
 * The locator's navigator slot. Nothing in the app reads it yet.
 */
public final class Navigator {

    /**
     * Package-private, so instances are made inside the package, as NavigatorFactory does.
     */
    Navigator() {
    }
}
