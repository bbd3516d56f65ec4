package defpackage;

/**
 * Builds the locator's exporter slot.
 */
public final class Importer {

    /** The locator hands in its accessor for each provider; this slot needs none of them. */
    public Importer(ContextProvider contextProvider1, ContextProvider contextProvider2, ContextProvider contextProvider3, ContextProvider contextProvider4, ContextProvider contextProvider5) {
    }

    /**
     * A new Exporter on every call. The providers passed in are not kept.
     */
    public Exporter create() {
        return new Exporter();
    }
}
