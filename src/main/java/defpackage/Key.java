package defpackage;

/**
 * The locator's key slot. Nothing in the app reads it yet.
 */
public final class Key {

    /**
     * Package-private, so only code in this package builds the slot.
     */
    Key() {
    }
}
