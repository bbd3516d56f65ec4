package defpackage;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels with the screen's density.
 */
public final class DimenConverter {

    public static final DimenConverter instance = new DimenConverter();

    private DimenConverter() {
    }

    /** The system resources know the display density without needing a context. */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
