package defpackage;

import com.zalnelia.android.browser.R;

/**
 * The app's strings, under the names their users read.
 */
public final class StringIds2 {

    public static final int storeTitle = R.string.store_title;
    public static final int storeFeatureSearch = R.string.store_feature_search;
    public static final int storeFeatureHome = R.string.store_feature_home;
    public static final int storeFeatureEngines = R.string.store_feature_engines;
    public static final int storeFeatureNoAds = R.string.store_feature_no_ads;
    public static final int storePlanLifetime = R.string.store_plan_lifetime;
    public static final int storePlanPriceOnce = R.string.store_plan_price_once;
    public static final int storePlanDaily = R.string.store_plan_daily;
    public static final int storePlanWeekly = R.string.store_plan_weekly;
    public static final int storePlanMonthly = R.string.store_plan_monthly;
    public static final int storePlanYearly = R.string.store_plan_yearly;
    public static final int storePlanEveryDays = R.string.store_plan_every_days;
    public static final int storePlanEveryWeeks = R.string.store_plan_every_weeks;
    public static final int storePlanEveryMonths = R.string.store_plan_every_months;
    public static final int storePlanEveryYears = R.string.store_plan_every_years;
    public static final int storePlanPricePerMonth = R.string.store_plan_price_per_month;
    public static final int storePlanFreeTrial = R.string.store_plan_free_trial;

    private StringIds2() {
    }
}
