/*
 * Static helpers that resolve a color state list through ContextCompat and a drawable through
 * AppCompat's resource manager, both by resource id.
 */
package defpackage;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public abstract class ResourceHelper {
    public static ColorStateList getColorStateList(Context context, int i) {
        return ContextCompat.getColorStateList(context, i);
    }

    public static Drawable getDrawable(Context context, int i) {
        // Goes through AppCompat's resource manager rather than the plain Context lookup.
        return androidx.appcompat.widget.ResourceManagerInternal.get().getDrawable(context, i);
    }
}
