package defpackage;

import com.zalnelia.android.browser.R;

/**
 * Ids in BarView's layout.
 */
public final class BarIds {

    /**
     * Kept here so code outside BarView need not import the app's R.
     */
    public static final int BAR_CONTENT = R.id.bar_content;

    private BarIds() {
    }
}
