package defpackage;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.List;

/**
 * The Play Billing client as the app drives it: connect, query products and purchases, run a
 * purchase flow and acknowledge a purchase. A listener asked for the main thread is called there.
 */
public interface BillingManager {

    /**
     * The listener hears purchase updates for as long as the connection lasts.
     */
    void startConnection(PurchasesListener listener);

    /**
     * true asks for the listener on the main thread; false leaves the thread to the client.
     */
    void executeService(boolean onMainThread, ExecuteServiceListener executeServiceListener);

    BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    void queryProductDetails(QueryProductDetailsParams queryProductDetailsParams, boolean onMainThread,
            ProductDetailsResultListener productDetailsResponseListener);

    void queryPurchases(String productType, boolean onMainThread, PurchasesResultListener purchasesResponseListener);

    /**
     * There is no listener, so the outcome of an acknowledgement is never reported.
     */
    void acknowledgePurchase(AcknowledgePurchaseParams acknowledgePurchaseParams);

    interface PurchasesListener {

        void onPurchasesUpdated(int responseCode, List purchases);
    }

    interface ExecuteServiceListener {

        void onServiceExecuted(int responseCode);
    }

    interface ProductDetailsResultListener {

        void onProductDetailsResponse(BillingResult billingResult, List productDetailsList);
    }

    interface PurchasesResultListener {

        void onQueryPurchasesResponse(BillingResult billingResult, List purchases);
    }
}
