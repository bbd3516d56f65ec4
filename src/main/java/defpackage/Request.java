package defpackage;

/**
 * Builds the locator's image slot.
 */
public final class Request {

    /** The locator hands in its accessor for each provider; this slot needs none of them. */
    public Request(ContextProvider contextProvider1, ContextProvider contextProvider2) {
    }

    /**
     * Each call makes a new Image; none is kept or shared.
     */
    public Image getImage() {
        return new Image();
    }
}
