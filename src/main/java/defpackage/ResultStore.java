package defpackage;

/**
 * The locator's result store slot. Nothing in the app reads it yet.
 */
public final class ResultStore {

    /**
     * Package-private, so only code in this package can make one.
     */
    ResultStore() {
    }
}
