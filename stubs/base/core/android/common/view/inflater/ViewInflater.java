package base.core.android.common.view.inflater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the maker's base library's view inflater, which is not served: inflates a layout
 * into the view that calls it.
 */
public final class ViewInflater {

    private ViewInflater() {
    }

    /** The layout is attached to the parent, and the parent, which now holds it, is returned. */
    public static View inflate(ViewGroup parent, int layoutResId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, true);
    }
}
