package defpackage;

/**
 * The locator's registry slot. Nothing in the app reads it yet.
 */
public final class Registry {

    /**
     * Package-private, so only code in this package can make one.
     */
    Registry() {
    }
}
