package defpackage;

/**
 * Gives the image slot.
 */
public interface ImageProvider {

    /**
     * Whether each call gives the same image is up to the implementation.
     */
    Image getImage();
}
