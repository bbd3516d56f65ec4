package defpackage;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * A colour resource read with the context's theme, on every API level.
 */
public final class ContextColors {

    private ContextColors() {
    }

    public static int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}
