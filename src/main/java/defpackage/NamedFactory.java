package defpackage;

/**
 * The locator's named factory slot. Nothing in the app reads it yet.
 */
public final class NamedFactory {

    /**
     * Package-private, so instances are made inside the package, as NamedFactoryProvider does.
     */
    NamedFactory() {
    }
}
