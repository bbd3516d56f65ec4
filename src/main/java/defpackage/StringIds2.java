/*
 * Maps readable constant names onto the app's string resource ids, so callers such as the store
 * presenter pass these ints to a string lookup rather than naming R themselves. Several names
 * share one resource: three page-stack names use the same string, the four numbered feature names
 * reuse the store's feature strings, and every bookmark dialog's cancel button reads one string.
 * Editing one of those shared resources therefore changes every screen that reads any of its
 * names. The class holds only constants and cannot be instantiated.
 */
package defpackage;

import com.zalnelia.android.browser.R;

/**
 * The app's strings, under the names their users read.
 */
public final class StringIds2 {

    /** The page stack that the onboarding screen shows, and that its terms page pushes on. */
    public static final int on_boarding_store_key = R.string.on_boarding_page_stack;
    public static final int termsLabel = R.string.on_boarding_page_stack;
    /**
     * Each typewriter line is its own resource, so one line's text can change without touching the
     * other three.
     */
    public static final int typewriterText1 = R.string.typewriter_text_1;
    public static final int typewriterText2 = R.string.typewriter_text_2;
    public static final int typewriterText3 = R.string.typewriter_text_3;
    public static final int typewriterText4 = R.string.typewriter_text_4;

    /**
     * The bookmark menu entries and the rename, edit-URL and delete dialogs draw on this group,
     * and some dialog strings reuse a menu label's resource.
     */
    public static final int bookmarkAdd = R.string.bookmark_add;
    public static final int LABEL_OPEN = R.string.bookmark_open;
    public static final int LABEL_RENAME = R.string.bookmark_rename;
    public static final int LABEL_EDIT_URL = R.string.bookmark_edit_url;
    public static final int LABEL_DELETE = R.string.bookmark_delete;
    public static final int RENAME_TITLE = R.string.bookmark_rename_title;
    public static final int RENAME_MESSAGE_FORMAT = R.string.bookmark_rename_message;
    public static final int RENAME_HINT = R.string.bookmark_rename_hint;
    /**
     * RENAME_POSITIVE and LABEL_RENAME share bookmark_rename, so the dialog's confirm button and
     * the menu entry always read alike.
     */
    public static final int RENAME_POSITIVE = R.string.bookmark_rename;
    /**
     * RENAME_NEGATIVE, EDIT_URL_NEGATIVE and DELETE_NEGATIVE all point at bookmark_cancel.
     */
    public static final int RENAME_NEGATIVE = R.string.bookmark_cancel;
    /**
     * EDIT_URL_TITLE is the same resource as LABEL_EDIT_URL, while its confirm button below uses
     * bookmark_save instead.
     */
    public static final int EDIT_URL_TITLE = R.string.bookmark_edit_url;
    public static final int EDIT_URL_MESSAGE_FORMAT = R.string.bookmark_edit_url_message;
    public static final int EDIT_URL_HINT = R.string.bookmark_edit_url_hint;
    public static final int EDIT_URL_POSITIVE = R.string.bookmark_save;
    public static final int EDIT_URL_NEGATIVE = R.string.bookmark_cancel;
    public static final int DELETE_TITLE = R.string.bookmark_delete_title;
    public static final int DELETE_MESSAGE_FORMAT = R.string.bookmark_delete_message;
    /**
     * DELETE_POSITIVE shares bookmark_delete with LABEL_DELETE.
     */
    public static final int DELETE_POSITIVE = R.string.bookmark_delete;
    public static final int DELETE_NEGATIVE = R.string.bookmark_cancel;

    /**
     * StorePresenterImpl shows storeTitle and then the four storeFeature strings, in the order of
     * its own FEATURES array; reordering these constants does not change the store's rows.
     */
    public static final int storeTitle = R.string.store_title;
    public static final int storeFeatureSearch = R.string.store_feature_search;
    public static final int storeFeatureHome = R.string.store_feature_home;
    public static final int storeFeatureEngines = R.string.store_feature_engines;
    public static final int storeFeatureNoAds = R.string.store_feature_no_ads;
    public static final int paywallTitle = R.string.paywall_title;
    /**
     * Singular and plural trial lengths are separate resources; the choice between them is made by
     * the caller.
     */
    public static final int freeTrialDay = R.string.free_trial_day;
    public static final int freeTrialWeek = R.string.free_trial_week;
    public static final int freeTrialMonth = R.string.free_trial_month;
    public static final int freeTrialYear = R.string.free_trial_year;
    public static final int freeTrialDays = R.string.free_trial_days;
    public static final int freeTrialWeeks = R.string.free_trial_weeks;
    public static final int freeTrialMonths = R.string.free_trial_months;
    public static final int freeTrialYears = R.string.free_trial_years;
    /**
     * featureOne to featureFour resolve to the same resources as the four storeFeature names, so
     * the paywall and the store share that text.
     */
    public static final int featureOne = R.string.store_feature_search;
    public static final int featureTwo = R.string.store_feature_home;
    public static final int featureThree = R.string.store_feature_engines;
    public static final int featureFour = R.string.store_feature_no_ads;
    /**
     * Only featureFive and featureSix come from the paywall's own resources.
     */
    public static final int featureFive = R.string.paywall_feature_windows;
    public static final int featureSix = R.string.paywall_feature_themes;
    /** The page stack the paywall clears when it closes: onboarding's. */
    public static final int lookupKey = R.string.on_boarding_page_stack;
    public static final int free_trial = R.string.free_trial;
    /**
     * Seven period strings, from a day to a year; four weeks and a month are separate entries, as
     * are three and six months.
     */
    public static final int period_day = R.string.period_day;
    public static final int period_week = R.string.period_week;
    public static final int period_four_weeks = R.string.period_four_weeks;
    public static final int period_month = R.string.period_month;
    public static final int period_three_months = R.string.period_three_months;
    public static final int period_six_months = R.string.period_six_months;
    public static final int period_year = R.string.period_year;
    /**
     * The onboarding permission page has separate titles for before and after the permission step.
     */
    public static final int titleBeforePermission = R.string.on_boarding_permission_title_before;
    public static final int titleAfterPermission = R.string.on_boarding_permission_title_after;
    /** The page stack that the store page's parts clear when they close: onboarding's. */
    public static final int storeLabel = R.string.on_boarding_page_stack;
    /**
     * The store's button has a default label and a separate free-trial label.
     */
    public static final int storeButtonDefault = R.string.store_button_default;
    public static final int storeButtonFreeTrial = R.string.store_button_free_trial;
    /**
     * Labels for the six toolbar actions, one resource each.
     */
    public static final int toolbar_refresh = R.string.toolbar_refresh;
    public static final int toolbar_bookmark = R.string.toolbar_bookmark;
    public static final int toolbar_fullscreen = R.string.toolbar_fullscreen;
    public static final int toolbar_collapse = R.string.toolbar_collapse;
    public static final int toolbar_settings = R.string.toolbar_settings;
    public static final int toolbar_close = R.string.toolbar_close;
    /**
     * Confirmations for adding and removing a bookmark.
     */
    public static final int bookmark_added = R.string.bookmark_added;
    public static final int bookmark_removed = R.string.bookmark_removed;

    /**
     * Private, so the class is never instantiated.
     */
    private StringIds2() {
    }
}
