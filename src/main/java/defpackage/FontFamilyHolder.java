package defpackage;

import android.content.Context;

/**
 * The font family resource that a theme attribute names, with the context to load it in.
 */
public final class FontFamilyHolder {
    final Context context;
    /**
     * The id resolves against the held context's resources, so the two belong together.
     */
    final int resourceId;

    public FontFamilyHolder(Context context, int resourceId) {
        this.context = context;
        this.resourceId = resourceId;
    }
}
