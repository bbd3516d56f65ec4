package defpackage;

/**
 * Builds the locator's message helper slot.
 */
public final class MessageHelperFactory {

    /** The locator hands in its accessor; this slot needs nothing from it. */
    public MessageHelperFactory(ContextProvider contextProvider1, ContextProvider contextProvider2) {
    }

    public MessageHelper create() {
        return new MessageHelper();
    }
}
