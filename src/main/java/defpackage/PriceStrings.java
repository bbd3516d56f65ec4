/*
 * Gathers the string resource ids that the store's plan cards use, so callers refer to them
 * through these constants. The renewal strings come in a per-unit form and an every-N form for
 * days, weeks, months and years, plus one for in-app purchases. The price strings follow the same
 * shapes and add month and year equivalents. The period strings name a single day, week or month.
 * The constructor is private, so the class cannot be instantiated from outside.
 */
package defpackage;

import com.zalnelia.android.browser.R;

/**
 * The strings of the store's plan cards: how a plan renews, and its price for its period or, next
 * to the other plan, for that plan's period.
 */
public final class PriceStrings {

    public static final int renewalInApp = R.string.plan_renewal_in_app;
    public static final int renewsDaily = R.string.plan_renews_daily;
    public static final int renewsEveryNDays = R.string.plan_renews_every_n_days;
    public static final int renewsWeekly = R.string.plan_renews_weekly;
    public static final int renewsEveryNWeeks = R.string.plan_renews_every_n_weeks;
    public static final int renewsMonthly = R.string.plan_renews_monthly;
    public static final int renewsEveryNMonths = R.string.plan_renews_every_n_months;
    public static final int renewsYearly = R.string.plan_renews_yearly;
    public static final int renewsEveryNYears = R.string.plan_renews_every_n_years;
    public static final int inAppPrice = R.string.plan_in_app_price;
    public static final int pricePerDay = R.string.plan_price_per_day;
    public static final int pricePerNDays = R.string.plan_price_per_n_days;
    public static final int pricePerWeek = R.string.plan_price_per_week;
    public static final int pricePerNWeeks = R.string.plan_price_per_n_weeks;
    public static final int pricePerMonth = R.string.plan_price_per_month;
    public static final int pricePerMonthEquivalent = R.string.plan_price_per_month_equivalent;
    public static final int pricePerNMonths = R.string.plan_price_per_n_months;
    public static final int pricePerYear = R.string.plan_price_per_year;
    public static final int pricePerYearEquivalent = R.string.plan_price_per_year_equivalent;
    public static final int pricePerNYears = R.string.plan_price_per_n_years;
    /**
     * Only day, week and month have a period name here; there is none for a year.
     */
    public static final int periodDay = R.string.plan_period_day;
    public static final int periodWeek = R.string.plan_period_week;
    public static final int periodMonth = R.string.plan_period_month;

    private PriceStrings() {
    }
}
