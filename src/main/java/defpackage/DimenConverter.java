package defpackage;

import android.content.res.Resources;
import android.view.View;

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

    /** VISIBLE when shown, else GONE. */
    public static int toVisibility(boolean shown) {
        return shown ? View.VISIBLE : View.GONE;
    }
}
