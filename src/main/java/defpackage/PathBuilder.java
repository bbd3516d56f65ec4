package defpackage;

/**
 * Builds the locator's path slot.
 */
public final class PathBuilder {

    /** The locator hands in its accessor for each provider; this slot needs none of them. */
    public PathBuilder(ContextProvider contextProvider1, ContextProvider contextProvider2, ContextProvider contextProvider3, ContextProvider contextProvider4, ContextProvider contextProvider5) {
    }

    public Path create() {
        // A new, empty slot on each call, and none of the five providers is kept.
        return new Path();
    }
}
