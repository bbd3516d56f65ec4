package defpackage;

/**
 * Builds the locator's job slot.
 */
public final class JobFactory {

    /** The locator hands in its accessor; this slot needs nothing from it. */
    public JobFactory(ContextProvider contextProvider) {
    }

    /**
     * Builds a new Job on each call. A caller that needs one shared slot must keep it.
     */
    public Job create() {
        return new Job();
    }
}
