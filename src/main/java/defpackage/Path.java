package defpackage;

/**
 * The locator's path slot. Nothing in the app reads it yet.
 */
public final class Path {

    /**
     * Package-private, so it is made through PathBuilder.
     */
    Path() {
    }
}
