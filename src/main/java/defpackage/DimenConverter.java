package defpackage;

import android.content.res.Resources;
import android.view.View;

/**
 * Converts density-independent pixels to pixels with the screen's density, and a shown flag to a
 * view visibility. dp and convertDpToPx are the names some callers use for dpToPx, visibility for
 * toVisibility; INSTANCE for instance.
 */
public final class DimenConverter {

    public static final DimenConverter instance = new DimenConverter();
    /**
     * Both names point at the same object, so either one compares equal by identity.
     */
    public static final DimenConverter INSTANCE = instance;

    private DimenConverter() {
    }

    /** The system resources know the display density without needing a context. */
    public static float dpToPx(float dp) {
        // Example: at density 2.0, 16 dp gives 32 px. The result is a float and is not rounded.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float dp(float dp) {
        return dpToPx(dp);
    }

    public static float convertDpToPx(float dp) {
        return dpToPx(dp);
    }

    /** VISIBLE when shown, else GONE. */
    public static int toVisibility(boolean shown) {
        return shown ? View.VISIBLE : View.GONE;
    }

    public static int visibility(boolean shown) {
        return toVisibility(shown);
    }
}
