package defpackage;

/**
 * The locator's share slot. Nothing in the app reads it yet.
 */
public final class Share {

    /**
     * Package-private; ShareFactory builds it.
     */
    Share() {
    }
}
