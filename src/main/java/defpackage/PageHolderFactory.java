package defpackage;

/**
 * Builds the locator's page holder slot.
 */
public final class PageHolderFactory {

    /** The locator hands in its accessor; this slot needs nothing from it. */
    public PageHolderFactory(ContextProvider contextProvider) {
    }

    public PageHolder create() {
        // A new, empty slot on each call.
        return new PageHolder();
    }
}
