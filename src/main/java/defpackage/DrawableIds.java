/*
 * Re-exports drawable ids from the app's generated R class as constants, so callers name a
 * drawable by the role it plays for them.
 */
package defpackage;

import com.zalnelia.android.browser.R;

/**
 * The app's drawables, under the names their users read.
 */
public final class DrawableIds {

    public static final int planChecked = R.drawable.store_plan_checked;
    public static final int planUnchecked = R.drawable.store_plan_unchecked;
    /**
     * checkedIcon and uncheckedIcon hold the same ids as planChecked and planUnchecked; pointing
     * one pair at another resource leaves the other pair where it was.
     */
    public static final int checkedIcon = R.drawable.store_plan_checked;
    public static final int uncheckedIcon = R.drawable.store_plan_unchecked;
    public static final int booleanIcon = R.drawable.override_boolean;
    public static final int numberIcon = R.drawable.override_number;
    public static final int stringIcon = R.drawable.override_string;
    public static final int ic_refresh = R.drawable.ic_refresh;
    public static final int ic_bookmark = R.drawable.ic_bookmark;
    public static final int ic_bookmark_filled = R.drawable.ic_bookmark_filled;
    public static final int ic_fullscreen = R.drawable.ic_fullscreen;
    public static final int ic_collapse = R.drawable.ic_collapse;
    public static final int ic_settings = R.drawable.ic_settings;
    public static final int ic_close = R.drawable.ic_close;

    /**
     * The private constructor keeps the class a holder of constants that cannot be instantiated
     * from outside.
     */
    private DrawableIds() {
    }
}
