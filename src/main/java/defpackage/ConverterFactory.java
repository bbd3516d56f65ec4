package defpackage;

/**
 * Builds the locator's converter slot.
 */
public final class ConverterFactory {

    /** The locator hands in its accessor; this slot needs nothing from it. */
    public ConverterFactory(ContextProvider contextProvider1, ContextProvider contextProvider2) {
    }

    public Converter create() {
        // A new, empty converter on each call; the providers passed in are not kept.
        return new Converter();
    }
}
