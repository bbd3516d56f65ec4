/*
 * Connecting runs as a chain of callbacks on the main thread. startConnection moves the state from
 * IDLE to INITIALIZING; the service callback, then the subscription query, then the one-time query
 * lead to a final state, which listeners hear through onFinished. Product queries fill two maps
 * keyed by product id: the store's details, used to launch flows, and the app's ProductDetail,
 * used for display. The loading set holds the ids still being fetched. At most one purchase flow
 * is pending at a time; its product id and listener wait until onPurchasesUpdated delivers the
 * result and clears them. The timing fields feed getInitializationStatistics.
 */
package defpackage;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's billing over the Play Billing client: it connects once, reads what the device owns,
 * keeps the details of the products asked for and turns a purchase flow's outcome into a
 * PurchaseResult. Everything runs and reports on the main thread.
 */
public final class BillingRepository implements BillingApi {

    /**
     * Matches date-only ISO 8601 periods with optional year, month, week and day groups, in that
     * order. For example, P1Y2M gives groups 1 and 2 as "1" and "2", and groups 3 and 4 as null. A
     * bare "P" also matches and gives all zeros.
     */
    private static final Pattern ISO_8601_PERIOD = Pattern.compile("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?");

    private final BillingManager billingManager;
    private final Clock clock;
    private final List<ProductQueryListener> listeners = new ArrayList<>();
    private final Map<String, ProductDetails> storeDetails = new HashMap<>();
    private final Map<String, ProductDetail> details = new HashMap<>();
    private final Set<String> loading = new HashSet<>();
    private final Set<String> owned = new HashSet<>();
    /**
     * Starts at IDLE, and only IDLE lets startConnection run; endConnection returns to IDLE, so a
     * later start connects again.
     */
    private ConnectionState connectionState = ConnectionState.IDLE;
    private String pendingProductId;
    /**
     * Non-null while a launched flow waits for the store's outcome. It is set together with
     * pendingProductId, and only after the flow opens with OK.
     */
    private PurchaseResultListener pendingListener;
    /**
     * -1 marks a duration that has not been measured yet; once its step ends, each field holds a
     * difference of clock readings.
     */
    private long startTime = -1L;
    private long durationMs = -1L;
    private long executeServiceRequestDurationMs = -1L;
    private long queryPurchasesSubsDurationMs = -1L;
    private long queryPurchasesInAppDurationMs = -1L;

    public BillingRepository(BillingManager billingManager, Clock clock) {
        Intrinsics.checkNotNullParameter(billingManager, "billingManager");
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.billingManager = billingManager;
        this.clock = clock;
    }

    /**
     * Connects, then reads the owned subscriptions and one-time products; the listeners hear
     * onFinished once the connection has succeeded or failed.
     */
    @Override
    public void startConnection() {
        // A call made while a connection is in progress or finished does nothing, so this method
        // does not start the store client a second time.
        if (connectionState != ConnectionState.IDLE) {
            return;
        }
        connectionState = ConnectionState.INITIALIZING;
        startTime = clock.now();
        // Updates from later purchase flows reach onPurchasesUpdated through this listener.
        billingManager.startConnection(this::onPurchasesUpdated);
        // true asks for the callback on the main thread. Every query below asks the same, so all
        // of this class's state is touched from that one thread.
        billingManager.executeService(true, this::onServiceExecuted);
    }

    private void onServiceExecuted(int responseCode) {
        // Measured from startTime, so it covers the connection and the service start together.
        executeServiceRequestDurationMs = clock.now() - startTime;
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            // Any code other than OK ends the connection at once, without reading purchases. Only
            // BILLING_UNAVAILABLE gets its own error state; for example, SERVICE_UNAVAILABLE
            // becomes INITIALIZED_ERROR_OTHER.
            finishConnection(responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
                    ? ConnectionState.INITIALIZED_ERROR_BILLING_UNAVAILABLE
                    : ConnectionState.INITIALIZED_ERROR_OTHER);
            return;
        }
        long subsStart = clock.now();
        // Subscriptions are read first, and one-time products only inside that callback. The state
        // therefore becomes INITIALIZED_SUCCEEDED only after both lists have been added to owned.
        billingManager.queryPurchases(BillingClient.ProductType.SUBS, true, (subsResult, subs) -> {
            queryPurchasesSubsDurationMs = clock.now() - subsStart;
            addOwned(subs);
            long inAppStart = clock.now();
            billingManager.queryPurchases(BillingClient.ProductType.INAPP, true, (inAppResult, inApps) -> {
                queryPurchasesInAppDurationMs = clock.now() - inAppStart;
                addOwned(inApps);
                finishConnection(ConnectionState.INITIALIZED_SUCCEEDED);
            });
        });
    }

    private void finishConnection(ConnectionState state) {
        connectionState = state;
        // The total also covers the error paths, which skip the purchase queries.
        durationMs = clock.now() - startTime;
        // Listeners are looped over a copy, so a listener that removes itself in onFinished does
        // not disturb the loop.
        for (ProductQueryListener listener : new ArrayList<>(listeners)) {
            listener.onFinished();
        }
    }

    /** Owned purchases are acknowledged, as the store asks within three days. */
    private void addOwned(List purchases) {
        // A null list adds nothing.
        if (purchases == null) {
            return;
        }
        for (Object element : purchases) {
            Purchase purchase = (Purchase) element;
            // Only PURCHASED purchases count as owned and get acknowledged; pending ones are
            // skipped.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // One purchase may hold several products, and each id joins owned; the set drops
            // duplicates.
            owned.addAll(purchase.getProducts());
            if (!purchase.isAcknowledged()) {
                billingManager.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build());
            }
        }
    }

    @Override
    public void queryProductDetails(List products, ProductType productType) {
        // An empty list sends no query and calls no listener.
        if (products.isEmpty()) {
            return;
        }
        List<QueryProductDetailsParams.Product> query = new ArrayList<>();
        for (Object productId : products) {
            query.add(QueryProductDetailsParams.Product.newBuilder().setProductId((String) productId)
                    .setProductType(productType.getValue()).build());
        }
        // The copy is what the callback removes from loading and reports, so a later change to the
        // caller's list does not affect either.
        List<String> productIds = new ArrayList<>(products);
        // Until the reply comes, hasPurchaseSupport returns true for these ids.
        loading.addAll(productIds);
        billingManager.queryProductDetails(QueryProductDetailsParams.newBuilder().setProductList(query).build(), true,
                (billingResult, productDetailsList) -> {
                    // Only products the store returned get details. Ids the store did not return
                    // still leave loading and are still reported to listeners, and
                    // queryProductDetail gives null for them.
                    for (Object element : productDetailsList) {
                        ProductDetails storeDetail = (ProductDetails) element;
                        storeDetails.put(storeDetail.getProductId(), storeDetail);
                        // The store's object is kept for launchBillingFlow and the converted one
                        // for queryProductDetail; a repeated query replaces both.
                        details.put(storeDetail.getProductId(), toProductDetail(storeDetail));
                    }
                    loading.removeAll(productIds);
                    // Copied for the same reason as in finishConnection.
                    for (ProductQueryListener listener : new ArrayList<>(listeners)) {
                        listener.onProductsQueried(productIds);
                    }
                });
    }

    @Override
    public ProductDetail queryProductDetail(String product) {
        // Null for a product that was never queried, is still loading, or was not returned by the
        // store.
        return details.get(product);
    }

    /**
     * The outcome comes to the listener: at once when the flow cannot open, else when the store
     * reports it.
     */
    @Override
    public void launchBillingFlow(Activity activity, String productId, ProductType productType, String offerToken,
            PurchaseResultListener listener) {
        // The checks run in this order: not connected, a flow already pending, then no store
        // details. Each one answers the new listener at once and leaves any pending flow as it
        // was.
        if (!isReady()) {
            listener.onPurchaseResult(new PurchaseResult.PurchaseError.BillingUnavailable(productId));
            return;
        }
        if (pendingListener != null) {
            listener.onPurchaseResult(new PurchaseResult.PreviousPurchasePending(productId));
            return;
        }
        ProductDetails storeDetail = storeDetails.get(productId);
        if (storeDetail == null) {
            listener.onPurchaseResult(new PurchaseResult.NoProductDetails(productId));
            return;
        }
        BillingFlowParams.ProductDetailsParams.Builder params =
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(storeDetail);
        // A null token leaves the offer unset.
        if (offerToken != null) {
            params.setOfferToken(offerToken);
        }
        BillingResult result = billingManager.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params.build())).build());
        // A flow that fails to open is mapped like a store outcome, and nothing is left pending.
        // For example, ITEM_ALREADY_OWNED gives ItemAlreadyOwned.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            listener.onPurchaseResult(toPurchaseResult(result.getResponseCode(), productId));
            return;
        }
        // Kept until onPurchasesUpdated; while it is set, further launches get
        // PreviousPurchasePending.
        pendingProductId = productId;
        pendingListener = listener;
    }

    private void onPurchasesUpdated(int responseCode, List purchases) {
        // Purchases join owned only on OK; other codes still end the pending flow.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            addOwned(purchases);
        }
        PurchaseResultListener listener = pendingListener;
        String productId = pendingProductId;
        // Pending state is cleared before the listener runs, so the listener can launch a new flow
        // from inside its callback.
        pendingListener = null;
        pendingProductId = null;
        // An update with no pending flow only adds to owned.
        if (listener != null) {
            listener.onPurchaseResult(toPurchaseResult(responseCode, productId));
        }
    }

    private static PurchaseResult toPurchaseResult(int responseCode, String productId) {
        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK:
                return new PurchaseResult.PurchaseSuccess(productId);
            case BillingClient.BillingResponseCode.USER_CANCELED:
                return new PurchaseResult.PurchaseError.UserCanceled(productId);
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                return new PurchaseResult.PurchaseError.ServiceUnavailable(productId);
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                return new PurchaseResult.PurchaseError.BillingUnavailable(productId);
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                return new PurchaseResult.PurchaseError.ItemUnavailable(productId);
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                return new PurchaseResult.PurchaseError.DeveloperError(productId);
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                return new PurchaseResult.PurchaseError.ItemAlreadyOwned(productId);
            // Any other code, such as ERROR or FEATURE_NOT_SUPPORTED, becomes OtherError.
            default:
                return new PurchaseResult.PurchaseError.OtherError(productId);
        }
    }

    /** True while the details of the product are being fetched. */
    @Override
    public boolean hasPurchaseSupport(String product, ProductType productType) {
        // Ids leave this set when the reply arrives, whatever the reply contained.
        return loading.contains(product);
    }

    /** True when the device owns the product. */
    @Override
    public boolean isFeatureSupported(String feature) {
        return owned.contains(feature);
    }

    @Override
    public ConnectionState getConnectionState() {
        return connectionState;
    }

    /** The ids of the products the device owns. */
    @Override
    public List getPurchases() {
        // A copy, so callers cannot change owned through it; the ids come in no fixed order.
        return new ArrayList<>(owned);
    }

    @Override
    public void addListener(ProductQueryListener listener) {
        // Adding the same listener twice keeps one entry, so it is called once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(ProductQueryListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void endConnection() {
        // Only the state is reset. Owned ids, product details and a pending flow are all kept, so
        // a later connection adds to them.
        connectionState = ConnectionState.IDLE;
        for (ProductQueryListener listener : new ArrayList<>(listeners)) {
            listener.onStopped();
        }
    }

    @Override
    public InitializationStatistics getInitializationStatistics() {
        // A duration still at -1 means its step has not finished. After a service error, for
        // example, the subscription and one-time query durations stay -1.
        return new InitializationStatistics(durationMs, durationMs, executeServiceRequestDurationMs,
                queryPurchasesSubsDurationMs, queryPurchasesInAppDurationMs);
    }

    @Override
    public boolean isReady() {
        return connectionState == ConnectionState.INITIALIZED_SUCCEEDED;
    }

    private static ProductDetail toProductDetail(ProductDetails storeDetail) {
        // A product with one-time offer details is read as in-app; any other product is read as a
        // subscription.
        ProductDetails.OneTimePurchaseOfferDetails oneTime = storeDetail.getOneTimePurchaseOfferDetails();
        if (oneTime != null) {
            // The price is converted from micros: 1_990_000 micros gives 1.99 as a float, and the
            // exact micros are kept beside it.
            return new ProductDetail(storeDetail.getProductId(), ProductType.IN_APP,
                    new ProductDetail.InAppDetail(oneTime.getFormattedPrice(), oneTime.getPriceCurrencyCode(),
                            oneTime.getPriceAmountMicros() / 1_000_000f, oneTime.getPriceAmountMicros()),
                    Collections.emptyList());
        }
        List<ProductDetail.SubscriptionOffer> offers = new ArrayList<>();
        // Each offer keeps its token, for launchBillingFlow, and its pricing phases in the store's
        // order.
        for (ProductDetails.SubscriptionOfferDetails offer : storeDetail.getSubscriptionOfferDetails()) {
            List<ProductDetail.SubscriptionPhase> phases = new ArrayList<>();
            for (ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
                // A billing period that the pattern does not match makes parseDuration throw.
                phases.add(new ProductDetail.SubscriptionPhase(phase.getBillingCycleCount(),
                        parseDuration(phase.getBillingPeriod()), phase.getFormattedPrice(), phase.getPriceCurrencyCode(),
                        phase.getPriceAmountMicros() / 1_000_000f, phase.getPriceAmountMicros()));
            }
            offers.add(new ProductDetail.SubscriptionOffer(offer.getOfferToken(), phases));
        }
        // Subscriptions have no in-app detail, hence null.
        return new ProductDetail(storeDetail.getProductId(), ProductType.SUBS, null, offers);
    }

    /** Reads the store's periods, which have years, months, weeks and days only (P1Y, P1W). */
    static ProductDetail.Duration parseDuration(String iso8601Duration) {
        Matcher matcher = ISO_8601_PERIOD.matcher(iso8601Duration);
        // matches needs the whole string to fit, so "P1Y2M" passes but "PT1H" or a string with a
        // leading space fails.
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Not an ISO 8601 period: " + iso8601Duration);
        }
        // The last three arguments are always 0. For example, P1W gives 0 years, 0 months, 1 week
        // and 0 days.
        return new ProductDetail.Duration(iso8601Duration, part(matcher, 1), part(matcher, 2), part(matcher, 3),
                part(matcher, 4), 0, 0, 0);
    }

    private static int part(Matcher matcher, int group) {
        String value = matcher.group(group);
        // An absent group counts as 0; digits beyond the int range throw NumberFormatException.
        return value == null ? 0 : Integer.parseInt(value);
    }
}
