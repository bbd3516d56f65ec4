package defpackage;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public abstract class ResourceHelper {
    public static ColorStateList getColorStateList(Context context, int i) {
        return ContextColors.getColorStateList(context, i);
    }

    /**
     * Drawables are resolved through the appcompat resource manager rather than directly from the
     * context.
     */
    public static Drawable getDrawable(Context context, int i) {
        return androidx.appcompat.widget.D.h().j(context, i);
    }
}
