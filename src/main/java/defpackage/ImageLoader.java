package defpackage;

/**
 * The locator's image loader slot. Nothing in the app reads it yet.
 */
public final class ImageLoader {

    /**
     * Package-private, so ImageLoaderFactory in this package builds it.
     */
    ImageLoader() {
    }
}
