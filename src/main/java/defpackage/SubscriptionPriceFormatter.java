/*
 * Turns a subscription's price and period into per-day, per-month and per-week amounts, formatted
 * for a locale in the subscription's currency. All three methods share one NumberFormat. Each call
 * sets the formatter's maximum fraction digits for its own amount before formatting, so results do
 * not depend on earlier calls. When the requested unit matches the period, the store's display
 * string is returned unchanged.
 */
package defpackage;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPriceFormatter {
    public static final Companion Companion = new Companion(null);
    private final String currencyCode;
    private final NumberFormat formatter;
    private final String displayPrice;
    private final SubscriptionInApp.SubscriptionPeriod period;
    private final float price;

    public SubscriptionPriceFormatter(Locale locale, SubscriptionInApp subscription) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        this.price = subscription.getPrice();
        this.period = subscription.getSubscriptionPeriod();
        this.currencyCode = subscription.getCurrencyCode();
        this.displayPrice = subscription.getDisplayPrice();
        // Must come after currencyCode is assigned, because createFormatter reads that field.
        this.formatter = createFormatter(locale);
    }

    private final NumberFormat createFormatter(Locale locale) {
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(locale);
        // Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO
        // 4217 code, so construction fails with an unknown currency.
        Currency currencyInstance = Currency.getInstance(currencyCode);
        if (currencyInstance == null) {
            throw new IllegalStateException("Cannot create currency for currencyCode: " + currencyCode);
        }
        numberFormat.setCurrency(currencyInstance);
        // This default is overwritten by every price method before formatting.
        numberFormat.setMaximumFractionDigits(2);

        Intrinsics.checkNotNull(numberFormat);
        return numberFormat;
    }

    private final int fractionDigits(float f) {
        // Amounts of 100 or more are shown with no decimals; for example, 123.45 shows as 123,
        // while 99.99 keeps two digits.
        return f >= 100.0f ? 0 : 2;
    }

    public final String dailyPrice() {
        switch (period) {
            case WEEKLY:
                // Weekly price over 7 days: for example, 7.00 gives 1.00 per day.
                float amount = price / 7.0f;
                formatter.setMaximumFractionDigits(fractionDigits(amount));
                return formatter.format(amount);
            case MONTHLY:
                // Months are counted as 30 days here, while the longer periods below use a 365-day
                // year.
                float amount2 = price / 30.0f;
                formatter.setMaximumFractionDigits(fractionDigits(amount2));
                return formatter.format(amount2);
            case QUARTERLY:
                // A quarter is a quarter of a year: 36.50 × 4 / 365 = 0.40 per day.
                float amount3 = (price * 4.0f) / 365.0f;
                formatter.setMaximumFractionDigits(fractionDigits(amount3));
                return formatter.format(amount3);
            case HALF_YEARLY:
                float amount4 = (price * 2.0f) / 365.0f;
                formatter.setMaximumFractionDigits(fractionDigits(amount4));
                return formatter.format(amount4);
            case YEARLY:
                float amount5 = price / 365.0f;
                formatter.setMaximumFractionDigits(fractionDigits(amount5));
                return formatter.format(amount5);
            default:
                throw new NoWhenBranchException();
        }
    }

    // 4.34524 is the average number of weeks in a month; the longer periods share a year's price
    // among its 12 months.
    public final String monthlyPrice() {
        switch (period) {
            case WEEKLY:
                // For example, a weekly price of 2.00 gives 8.69048, formatted as 8.69.
                float amount = price * 4.34524f;
                formatter.setMaximumFractionDigits(fractionDigits(amount));
                return formatter.format(amount);
            case MONTHLY:
                // Returns the store's own string, which is not produced by this formatter.
                return displayPrice;
            case QUARTERLY:
                // For example, a quarterly price of 30.00 gives 120 / 12 = 10.00 per month.
                float amount2 = (price * 4.0f) / 12.0f;
                formatter.setMaximumFractionDigits(fractionDigits(amount2));
                return formatter.format(amount2);
            case HALF_YEARLY:
                float amount3 = (price * 2.0f) / 12.0f;
                formatter.setMaximumFractionDigits(fractionDigits(amount3));
                return formatter.format(amount3);
            case YEARLY:
                float amount4 = price / 12.0f;
                formatter.setMaximumFractionDigits(fractionDigits(amount4));
                return formatter.format(amount4);
            default:
                throw new NoWhenBranchException();
        }
    }

    // 52.1429 is the average number of weeks in a year.
    public final String weeklyPrice() {
        switch (period) {
            case WEEKLY:
                return displayPrice;
            case MONTHLY:
                // For example, a monthly price of 10.00 gives about 2.3013, formatted as 2.30.
                float amount = price / 4.34524f;
                formatter.setMaximumFractionDigits(fractionDigits(amount));
                return formatter.format(amount);
            case QUARTERLY:
                // A quarterly price is spread over a year's weeks: 13.00 × 4 / 52.1429 ≈ 0.9973,
                // formatted as 1.00.
                float amount2 = (price * 4.0f) / 52.1429f;
                formatter.setMaximumFractionDigits(fractionDigits(amount2));
                return formatter.format(amount2);
            case HALF_YEARLY:
                float amount3 = (price * 2.0f) / 52.1429f;
                formatter.setMaximumFractionDigits(fractionDigits(amount3));
                return formatter.format(amount3);
            case YEARLY:
                float amount4 = price / 52.1429f;
                formatter.setMaximumFractionDigits(fractionDigits(amount4));
                return formatter.format(amount4);
            default:
                throw new NoWhenBranchException();
        }
    }

    /**
     * Companion object with no members. The public constructor that takes a
     * DefaultConstructorMarker only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
