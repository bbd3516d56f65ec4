package defpackage;

/**
 * Builds the locator's share slot.
 */
public final class ShareFactory {

    /** The locator hands in its accessor; this slot needs nothing from it. */
    public ShareFactory(ContextProvider contextProvider) {
    }

    /**
     * Returns a new Share on every call.
     */
    public Share create() {
        return new Share();
    }
}
