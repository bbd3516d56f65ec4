package defpackage;

import android.view.View;

/**
 * A view's visibility for a shown or hidden flag.
 */
public final class ViewVisibility {

    public static final ViewVisibility INSTANCE = new ViewVisibility();

    private ViewVisibility() {
    }

    public int fromVisible(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
}
