package defpackage;

import com.zalnelia.android.browser.R;

/**
 * The app's drawables, under the names their users read.
 */
public final class DrawableIds {

    public static final int planChecked = R.drawable.store_plan_checked;
    public static final int planUnchecked = R.drawable.store_plan_unchecked;
    public static final int checkedIcon = R.drawable.store_plan_checked;
    public static final int uncheckedIcon = R.drawable.store_plan_unchecked;
    public static final int booleanIcon = R.drawable.override_boolean;
    public static final int numberIcon = R.drawable.override_number;
    public static final int stringIcon = R.drawable.override_string;

    private DrawableIds() {
    }
}
