/*
 * Re-exports R.layout ids under the names the screens and views use. Each field maps to one layout
 * file, so a renamed layout file is updated on its line here while callers keep their names. Order
 * and grouping carry no meaning, because each field is read by name.
 */
package defpackage;

import com.zalnelia.android.browser.R;

/**
 * The app's layouts, under the names their users read.
 */
public final class LayoutIds {

    public static final int activity_on_boarding = R.layout.activity_on_boarding;
    public static final int typewriterInputView = R.layout.view_typewriter_input;

    /**
     * Layouts for the store, dialog and bookmark screens, with their item views.
     */
    public static final int storeActivityLayout = R.layout.activity_store;
    public static final int storePlanLayout = R.layout.view_store_plan;
    public static final int viewDialogAction = R.layout.view_dialog_action;
    public static final int activity_message_dialog = R.layout.activity_message_dialog;
    public static final int bookmarkLayout = R.layout.activity_bookmark;
    public static final int bookmarkView = R.layout.view_bookmark;
    public static final int openBookmarksLayout = R.layout.view_open_bookmarks;
    /**
     * Layouts for the launch load screen, its statistics page and the rows of that page.
     */
    public static final int launchLoadView = R.layout.view_launch_load;
    public static final int statistics_layout = R.layout.activity_launch_load_statistics;
    public static final int remoteConfigDurationRow = R.layout.view_remote_config_duration_row;
    public static final int adsLayout = R.layout.activity_ads;
    public static final int Y = R.layout.view_on_boarding_progress;
    public static final int storePickerView = R.layout.view_store_picker;
    public static final int onBoardingPage7StoreUserCanceledView = R.layout.view_on_boarding_page_7_store_user_canceled;
    public static final int userActionView = R.layout.view_user_action;

    private LayoutIds() {
    }
}
