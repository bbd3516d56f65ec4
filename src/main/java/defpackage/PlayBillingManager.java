/*
 * Wraps the Play Billing library's BillingClient behind the BillingManager interface.
 * startConnection must run first: it builds the client once and installs a purchases-updated
 * listener, and every other operation goes through requireClient, which throws
 * IllegalStateException until then. executeService connects lazily and caches success in the
 * connected flag, which the disconnect callback clears. Query results are delivered either
 * directly on the library's callback thread or reposted through MainThreadPoster when the caller
 * asks for the main thread, while purchase updates are always reposted.
 */
package defpackage;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PlayBillingManager implements BillingManager {
   private final Context context;
   private final MainThreadPoster mainThreadPoster;
   private BillingManager.PurchasesListener listener;
   /**
    * Null until startConnection, and this class never resets it afterwards.
    */
   private BillingClient billingClient;
   /**
    * True only after a setup callback reported response code 0 and before any disconnect callback.
    * executeService relies on it to skip reconnecting.
    */
   private boolean connected;

   public PlayBillingManager(Context context, MainThreadPoster mainThreadPoster) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(mainThreadPoster, "threadMainPost");
      this.context = context;
      this.mainThreadPoster = mainThreadPoster;
   }

   /**
    * Body that connectAndExecute posts to the main thread to pass the setup response code on.
    */
   private static final void deliverExecuteResult(BillingManager.ExecuteServiceListener executeServiceListener, int responseCode) {
      Intrinsics.checkNotNullParameter(executeServiceListener, "$executeServiceListener");
      executeServiceListener.onServiceExecuted(responseCode);
   }

   /**
    * The acknowledge outcome is dropped after the non-null check, so callers of
    * acknowledgePurchase get no result.
    */
   private static final void ignoreResult(BillingResult billingResult) {
      Intrinsics.checkNotNullParameter(billingResult, "");
   }

   /**
    * Guard shared by every client operation. It throws unless startConnection has already built
    * the client.
    */
   private final BillingClient requireClient() {
      BillingClient client = this.billingClient;
      if (client == null) {
         throw new IllegalStateException("You should set up PlayBillingManager before calling this method");
      } else {
         return client;
      }
   }

   /**
    * Runs on the main thread through the listener set in startConnection. It forwards only the
    * response code, not the whole BillingResult, and passes the list on without a null check.
    */
   private static final void deliverPurchasesUpdated(BillingManager.PurchasesListener listener, BillingResult billingResult, List list) {
      Intrinsics.checkNotNullParameter(listener, "$listener");
      Intrinsics.checkNotNullParameter(billingResult, "$billingResult");
      listener.onPurchasesUpdated(billingResult.getResponseCode(), list);
   }

   /**
    * When onMainThread is true, the result is reposted through MainThreadPoster and the listener
    * runs later on that thread. Otherwise the listener runs synchronously on whatever thread the
    * library used for the callback.
    */
   private static final void notifyProductDetails(boolean onMainThread, PlayBillingManager manager, ProductDetailsResultListener productDetailsResponseListener, BillingResult billingResult, List productDetailsList) {
      Intrinsics.checkNotNullParameter(manager, "");
      Intrinsics.checkNotNullParameter(productDetailsResponseListener, "$productDetailsResponseListener");
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      Intrinsics.checkNotNullParameter(productDetailsList, "productDetailsList");
      if (onMainThread) {
         manager.mainThreadPoster.post(() -> deliverProductDetails(productDetailsResponseListener, billingResult, productDetailsList));
      } else {
         productDetailsResponseListener.onProductDetailsResponse(billingResult, productDetailsList);
      }
   }

   /**
    * Posted body for the main-thread case of notifyProductDetails.
    */
   private static final void deliverProductDetails(ProductDetailsResultListener productDetailsResponseListener, BillingResult billingResult, List productDetailsList) {
      Intrinsics.checkNotNullParameter(productDetailsResponseListener, "$productDetailsResponseListener");
      Intrinsics.checkNotNullParameter(billingResult, "$billingResult");
      Intrinsics.checkNotNullParameter(productDetailsList, "$productDetailsList");
      productDetailsResponseListener.onProductDetailsResponse(billingResult, productDetailsList);
   }

   /**
    * Makes the same thread choice as notifyProductDetails, for purchase queries.
    */
   private static final void notifyPurchases(boolean onMainThread, PlayBillingManager manager, PurchasesResultListener purchasesResponseListener, BillingResult billingResult, List purchases) {
      Intrinsics.checkNotNullParameter(manager, "");
      Intrinsics.checkNotNullParameter(purchasesResponseListener, "$purchasesResponseListener");
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      Intrinsics.checkNotNullParameter(purchases, "purchases");
      if (onMainThread) {
         manager.mainThreadPoster.post(() -> deliverPurchases(purchasesResponseListener, billingResult, purchases));
      } else {
         purchasesResponseListener.onQueryPurchasesResponse(billingResult, purchases);
      }
   }

   private static final void deliverPurchases(PurchasesResultListener purchasesResponseListener, BillingResult billingResult, List purchases) {
      Intrinsics.checkNotNullParameter(purchasesResponseListener, "$purchasesResponseListener");
      Intrinsics.checkNotNullParameter(billingResult, "$billingResult");
      Intrinsics.checkNotNullParameter(purchases, "$purchases");
      purchasesResponseListener.onQueryPurchasesResponse(billingResult, purchases);
   }

   @Override
   public void acknowledgePurchase(AcknowledgePurchaseParams acknowledgePurchaseParams) {
      Intrinsics.checkNotNullParameter(acknowledgePurchaseParams, "acknowledgePurchaseParams");
      this.requireClient().acknowledgePurchase(acknowledgePurchaseParams, billingResult -> ignoreResult(billingResult));
   }

   /**
    * Starts a client connection. On setup, code 0 marks the manager connected. Every code, success
    * or failure, goes to the listener, reposted to the main thread when onMainThread is true.
    */
   private final void connectAndExecute(boolean onMainThread, BillingManager.ExecuteServiceListener executeServiceListener) {
      this.requireClient().startConnection(new BillingClientStateListener() {
         @Override
         public void onBillingSetupFinished(BillingResult billingResult) {
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            int responseCode = billingResult.getResponseCode();
            if (responseCode == 0) {
               PlayBillingManager.this.connected = true;
            }

            if (onMainThread) {
               PlayBillingManager.this.mainThreadPoster.post(() -> deliverExecuteResult(executeServiceListener, responseCode));
            } else {
               executeServiceListener.onServiceExecuted(responseCode);
            }
         }

         @Override
         public void onBillingServiceDisconnected() {
            // Clearing the flag makes the next executeService reconnect instead of reporting 0 at
            // once.
            PlayBillingManager.this.connected = false;
         }
      });
   }

   @Override
   public void executeService(boolean onMainThread, BillingManager.ExecuteServiceListener executeServiceListener) {
      Intrinsics.checkNotNullParameter(executeServiceListener, "executeServiceListener");
      if (this.connected) {
         executeServiceListener.onServiceExecuted(0);
      } else {
         this.connectAndExecute(onMainThread, executeServiceListener);
      }
   }

   @Override
   public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(params, "params");
      // Returns the library's synchronous result. Purchase outcomes arrive later through the
      // updates listener installed in startConnection.
      BillingResult result = this.requireClient().launchBillingFlow(activity, params);
      Intrinsics.checkNotNullExpressionValue(result, "launchBillingFlow(...)");
      return result;
   }

   @Override
   public void queryProductDetails(
      QueryProductDetailsParams queryProductDetailsParams, boolean onMainThread, ProductDetailsResultListener productDetailsResponseListener
   ) {
      Intrinsics.checkNotNullParameter(queryProductDetailsParams, "queryProductDetailsParams");
      Intrinsics.checkNotNullParameter(productDetailsResponseListener, "productDetailsResponseListener");
      PlayBillingManager manager = this;
      // The callback captures onMainThread and this manager so that notifyProductDetails can
      // choose the delivery thread.
      this.requireClient().queryProductDetailsAsync(queryProductDetailsParams, (billingResult, list) -> notifyProductDetails(onMainThread, manager, productDetailsResponseListener, billingResult, list));
   }

   @Override
   public void queryPurchases(String productType, boolean onMainThread, PurchasesResultListener purchasesResponseListener) {
      Intrinsics.checkNotNullParameter(productType, "productType");
      Intrinsics.checkNotNullParameter(purchasesResponseListener, "purchasesResponseListener");
      PlayBillingManager manager = this;
      // Builds the query from the product type alone, and results go through notifyPurchases for
      // thread selection.
      this.requireClient().queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(), (billingResult, list) -> notifyPurchases(onMainThread, manager, purchasesResponseListener, billingResult, list));
   }

   @Override
   public void startConnection(BillingManager.PurchasesListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      if (this.billingClient != null) {
         return;
      }

      this.listener = listener;
      this.billingClient = BillingClient.newBuilder(this.context)
         .setListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List list) {
               Intrinsics.checkNotNullParameter(billingResult, "billingResult");
               // Updates are always reposted to the main thread, regardless of any per-call flag.
               PlayBillingManager.this.mainThreadPoster.post(() -> deliverPurchasesUpdated(listener, billingResult, list));
            }
         })
         .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
         .build();
   }
}
