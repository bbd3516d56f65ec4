package defpackage;

/**
 * Colour helpers of the theme views.
 */
public final class ColorUtils {

    public static final ColorUtils INSTANCE = new ColorUtils();

    private ColorUtils() {
    }

    /**
     * Sets the alpha channel to the given share of opaque, 0 to 1: 0.2 gives alpha 51.
     */
    public int withAlpha(int color, float alphaPercent) {
        // Keeps the RGB bits. Outside 0 to 1 the alpha wraps: 1.2 rounds to 306, kept as 50.
        return (color & 0x00FFFFFF) | (Math.round(alphaPercent * 255f) << 24);
    }
}
