package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Play Billing's listener of product queries.
 */
public interface ProductDetailsResponseListener {

    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
