package defpackage;

/**
 * The locator's image slot. Nothing in the app reads it yet.
 */
public final class Image {

    /**
     * Package-private, so only this package can make one.
     */
    Image() {
    }
}
