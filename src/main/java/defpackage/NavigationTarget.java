package defpackage;

import android.app.Activity;

/**
 * The search-engine picker as its user action sees it: it takes the theme's colours, closes when
 * told, and is the activity the store opens from.
 */
public interface NavigationTarget {

    void applyState(PickerState theme);

    void dismiss();

    /**
     * Named getContext but typed Activity, for calls that need an activity.
     */
    Activity getContext();
}
