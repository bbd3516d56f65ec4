package defpackage;

import android.content.Context;
import android.content.res.Resources;

/**
 * Base of the resource helpers: the style resource they share and the resources of a context.
 */
public abstract class ResourcesBase {
    /**
     * No style resource of its own.
     */
    public static final int STYLE_RES = 0;

    /**
     * Same as context.getResources(); a null context throws NullPointerException.
     */
    public static Resources getResources(Context context) {
        return context.getResources();
    }
}
