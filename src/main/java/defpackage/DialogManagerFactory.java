package defpackage;

/**
 * Builds the locator's dialog manager slot.
 */
public final class DialogManagerFactory {

    /** The locator hands in its accessor; this slot needs nothing from it. */
    public DialogManagerFactory(ContextProvider contextProvider) {
    }

    public DialogManager create() {
        // A new, empty manager on each call; the context provider is not kept.
        return new DialogManager();
    }
}
