package defpackage;

/**
 * The locator's receiver slot. Nothing in the app reads it yet.
 */
public final class Receiver {

    /**
     * Package-private, so only code in this package can make one.
     */
    Receiver() {
    }
}
