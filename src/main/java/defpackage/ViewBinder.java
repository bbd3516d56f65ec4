package defpackage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a layout into a view group. Reached as INSTANCE, instance and Companion, and as bind or
 * inflate: all are the same call.
 */
public final class ViewBinder {

    public static final ViewBinder INSTANCE = new ViewBinder();
    /**
     * All three names point at the one instance. The methods are static, so none of the names is
     * needed to call them.
     */
    public static final ViewBinder instance = INSTANCE;
    public static final ViewBinder Companion = INSTANCE;

    private ViewBinder() {
    }

    /**
     * The layout is attached to the parent, so a merge root works too; the parent is returned.
     */
    public static View inflate(ViewGroup parent, int layoutResId) {
        // Because the layout is attached to the parent, the call returns the parent, not the
        // layout's root.
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, true);
    }

    public static View bind(ViewGroup parent, int layoutResId) {
        // This is the same call as inflate.
        return inflate(parent, layoutResId);
    }
}
