/*
 * styleRes is copied from ResourcesBase.STYLE_RES when the class loads, and getResources passes
 * straight through to ResourcesBase.
 */
package defpackage;

import android.content.Context;
import android.content.res.Resources;

public abstract class AppResources extends ResourcesBase {
    public static final int styleRes;

    public static Resources getResources(Context c) {
        return ResourcesBase.getResources(c);
    }

    static {
        styleRes = ResourcesBase.STYLE_RES;
    }
}
