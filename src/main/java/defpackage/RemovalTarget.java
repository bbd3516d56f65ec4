package defpackage;

/**
 * Something that can be removed, and may offer a fallback when it is.
 */
public abstract class RemovalTarget {
    /**
     * True when removing this leaves a fallback in its place.
     */
    public abstract boolean hasFallback();
}
