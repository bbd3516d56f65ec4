/*
 * Priced product that also carries one of five subscription periods. The constructor passes the
 * price data to PricedProduct first, then checks the two strings and the period with
 * Checks.checkParameter; the float price is not checked.
 */
package defpackage;

public final class SubscriptionInApp extends PricedProduct {

  private final SubscriptionPeriod subscriptionPeriod;

  public enum SubscriptionPeriod {
    WEEKLY,
    MONTHLY,
    QUARTERLY,
    HALF_YEARLY,
    YEARLY;
    /**
     * Kotlin entries list, built from values() once when the enum loads.
     */
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
  }

  public SubscriptionInApp(
      String currencyCode,
      float priceFloat,
      String priceWithCurrencyToDisplay,
      SubscriptionPeriod subscriptionPeriod) {
    super(currencyCode, priceFloat, priceWithCurrencyToDisplay);
    Checks.checkParameter(currencyCode, "currencyCode");
    Checks.checkParameter(priceWithCurrencyToDisplay, "priceWithCurrency");
    Checks.checkParameter(subscriptionPeriod, "subscriptionPeriod");
    this.subscriptionPeriod = subscriptionPeriod;
  }

  public final SubscriptionPeriod getSubscriptionPeriod() {
    return subscriptionPeriod;
  }

  /**
   * Shows currency, numeric price and display price, all read through the PricedProduct getters.
   */
  public String toString() {
    return "SubscriptionInApp{"
        + "currencyCode='"
        + getCurrencyCode()
        + '\''
        + ", priceFloat='"
        + getPriceFloat()
        + '\''
        + ", priceWithCurrencyToDisplay='"
        + getPriceWithCurrencyToDisplay()
        + "'"
        + "} ";
  }
}
