package defpackage;

import com.zalnelia.android.browser.R;

/**
 * The app's drawables, under the names their users read.
 */
public final class DrawableIds {

    public static final int planChecked = R.drawable.store_plan_checked;
    public static final int planUnchecked = R.drawable.store_plan_unchecked;

    private DrawableIds() {
    }
}
