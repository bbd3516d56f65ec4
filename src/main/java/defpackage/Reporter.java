package defpackage;

/**
 * The locator's reporter slot. Nothing in the app reads it yet.
 */
public final class Reporter {

    /**
     * Package-private, so only code in this package can make one.
     */
    Reporter() {
    }
}
