package defpackage;

/**
 * The locator's sync slot. Nothing in the app reads it yet.
 */
public final class Sync {

    /**
     * The constructor is package-private, so only code in this package, such as SyncFactory,
     * builds it.
     */
    Sync() {
    }
}
