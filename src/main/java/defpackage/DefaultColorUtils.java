package defpackage;

import android.content.Context;

/**
 * The colour helper bound to the app's context.
 */
final class DefaultColorUtils implements ColorUtils2 {

    private final Context context;

    /**
     * Holds the given context for as long as this helper lives.
     */
    DefaultColorUtils(Context context) {
        this.context = context;
    }
}
