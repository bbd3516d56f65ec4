package defpackage;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * A colour or drawable resource read with the context's theme, on every API level.
 */
public final class ContextColors {

    private ContextColors() {
    }

    public static int getColor(Context context, int colorResId) {
        // Resolves the colour with the context's theme on every API level.
        return ContextCompat.getColor(context, colorResId);
    }

    public static Drawable getDrawable(Context context, int drawableResId) {
        // May give null when the resource can't be read.
        return ContextCompat.getDrawable(context, drawableResId);
    }
}
