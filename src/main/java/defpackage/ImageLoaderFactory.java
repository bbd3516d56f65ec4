package defpackage;

/**
 * Builds the locator's image loader slot.
 */
public final class ImageLoaderFactory {

    /** The locator hands in its accessor; this slot needs nothing from it. */
    public ImageLoaderFactory(ContextProvider contextProvider) {
    }

    /**
     * A new instance on every call; the provider is not kept.
     */
    public ImageLoader create() {
        return new ImageLoader();
    }
}
