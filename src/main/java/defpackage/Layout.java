package defpackage;

/**
 * The locator's layout slot. Nothing in the app reads it yet.
 */
public final class Layout {

    /**
     * Package-private, so only code in this package builds the slot.
     */
    Layout() {
    }
}
