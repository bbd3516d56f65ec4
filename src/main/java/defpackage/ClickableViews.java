package defpackage;

import android.view.View;

/**
 * Readies a view to take clicks and hands it back for its listener.
 */
public final class ClickableViews {

    private ClickableViews() {
    }

    /**
     * Hands back the same view, not a wrapper around it.
     */
    public static View wrap(View view) {
        view.setClickable(true);
        return view;
    }
}
