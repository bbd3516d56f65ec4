package defpackage;

/**
 * Builds the locator's auth slot.
 */
public final class AuthFactory {

    /** The locator hands in its accessor; this slot needs nothing from it. */
    public AuthFactory(ContextProvider contextProvider) {
    }

    /**
     * A new slot on each call; nothing is kept.
     */
    public Auth create() {
        return new Auth();
    }
}
