package defpackage;

/**
 * Builds the locator's store slot.
 */
public final class StoreFactory {

    /** The locator hands in its accessor; this slot needs nothing from it. */
    public StoreFactory(ContextProvider contextProvider) {
    }

    public Store create() {
        return new Store();
    }
}
