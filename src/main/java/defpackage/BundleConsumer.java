package defpackage;

/**
 * Takes a bundle and adds to it.
 */
public interface BundleConsumer {
    /**
     * Adds to the bundle in place and returns nothing.
     */
    void apply(Object bundle);
}
