package defpackage;

import com.zalnelia.android.browser.R;

/**
 * The app's layouts, under the names their users read.
 */
public final class LayoutIds {

    public static final int storeActivityLayout = R.layout.activity_store;
    public static final int storePlanLayout = R.layout.view_store_plan;
    public static final int viewDialogAction = R.layout.view_dialog_action;
    public static final int launchLoadView = R.layout.view_launch_load;

    private LayoutIds() {
    }
}
