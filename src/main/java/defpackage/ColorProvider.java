package defpackage;

/**
 * Gives the colour slot.
 */
public interface ColorProvider {

    /**
     * Implementations decide whether the same slot is returned on each call.
     */
    Color getColor();
}
