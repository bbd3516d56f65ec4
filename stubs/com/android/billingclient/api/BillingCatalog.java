package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the Play Billing stand-in: the products this stand-in store sells, and what this device
 * owns. Nothing is owned until a test records a purchase; no flow of the app can.
 */
public final class BillingCatalog {

    private static final Map<String, ProductDetails> PRODUCTS = new LinkedHashMap<>();
    private static final Map<String, Purchase> OWNED = new LinkedHashMap<>();

    static {
        // The catalogue is fixed here, while Play Billing gets products and prices from the Play
        // Console.
        add(new ProductDetails("premium_yearly", BillingClient.ProductType.SUBS, null, Arrays.asList(
                new ProductDetails.SubscriptionOfferDetails("premium_yearly_trial", Arrays.asList(
                        new ProductDetails.PricingPhase(1, "P1W", "Free", "EUR", 0L),
                        new ProductDetails.PricingPhase(0, "P1Y", "€29.99", "EUR", 29_990_000L))),
                new ProductDetails.SubscriptionOfferDetails("premium_yearly_base", Collections.singletonList(
                        new ProductDetails.PricingPhase(0, "P1Y", "€29.99", "EUR", 29_990_000L))))));
        add(new ProductDetails("premium_monthly", BillingClient.ProductType.SUBS, null, Collections.singletonList(
                new ProductDetails.SubscriptionOfferDetails("premium_monthly_base", Collections.singletonList(
                        new ProductDetails.PricingPhase(0, "P1M", "€4.99", "EUR", 4_990_000L))))));
        add(new ProductDetails("premium_lifetime", BillingClient.ProductType.INAPP,
                new ProductDetails.OneTimePurchaseOfferDetails("€59.99", "EUR", 59_990_000L), null));
    }

    private BillingCatalog() {
    }

    private static void add(ProductDetails product) {
        PRODUCTS.put(product.getProductId(), product);
    }

    static synchronized ProductDetails find(String productId, String productType) {
        ProductDetails product = PRODUCTS.get(productId);
        return product != null && product.getProductType().equals(productType) ? product : null;
    }

    static synchronized List<Purchase> owned(String productType) {
        List<Purchase> purchases = new ArrayList<>();
        for (Purchase purchase : OWNED.values()) {
            // Only the first product of a purchase decides its type; a Play Billing purchase can
            // list several products.
            ProductDetails product = PRODUCTS.get(purchase.getProducts().get(0));
            if (product != null && product.getProductType().equals(productType)) {
                purchases.add(purchase);
            }
        }
        return purchases;
    }

    static synchronized Purchase ownedByToken(String purchaseToken) {
        for (Purchase purchase : OWNED.values()) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    /** For tests only: this device now owns the product, as if it had been bought. */
    public static synchronized void recordPurchase(String productId) {
        if (!PRODUCTS.containsKey(productId)) {
            throw new IllegalArgumentException("Not in the catalog: " + productId);
        }
        OWNED.put(productId, new Purchase(productId, "token-" + productId));
    }

    /** For tests only: this device owns nothing again. */
    public static synchronized void clearPurchases() {
        OWNED.clear();
    }
}
