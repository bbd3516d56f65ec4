package defpackage;

/**
 * A product's price: its currency, the amount, and the price as the store writes it. getPrice and
 * getDisplayPrice are the names the price formatter reads them by.
 */
public abstract class PricedProduct {

    private final String currencyCode;
    /**
     * A float, so 4.99 is held as the nearest float. Show the store's string rather than this
     * number.
     */
    private final float priceFloat;
    /**
     * The store's formatted text, shown as is.
     */
    private final String priceWithCurrencyToDisplay;

    protected PricedProduct(String currencyCode, float priceFloat, String priceWithCurrencyToDisplay) {
        this.currencyCode = currencyCode;
        this.priceFloat = priceFloat;
        this.priceWithCurrencyToDisplay = priceWithCurrencyToDisplay;
    }

    public final String getCurrencyCode() {
        return currencyCode;
    }

    public final float getPriceFloat() {
        return priceFloat;
    }

    public final String getPriceWithCurrencyToDisplay() {
        return priceWithCurrencyToDisplay;
    }

    /**
     * getPrice and getPriceFloat return one field, as do getDisplayPrice and
     * getPriceWithCurrencyToDisplay.
     */
    public final float getPrice() {
        return priceFloat;
    }

    public final String getDisplayPrice() {
        return priceWithCurrencyToDisplay;
    }
}
