/*
 * Presenter that fills a subscription view with billing data for each SubscriptionProduct. On
 * attach it registers a billing listener and refreshes the log, details, feature status and
 * offers; on detach it unregisters the listener. A purchase change reloads details and then
 * offers, and a client stop reloads feature status. Title changes from product cards are appended
 * to a debug log held in a static field, shared by all instances. Product ids are stored encoded
 * and decoded by the injected codec on each use.
 */
package defpackage;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionManager implements SubscriptionPresenter {
    public static final Companion Companion = new Companion(null);
    private final SubscriptionView subscriptionView;
    private final Base64Codec stringResolver;
    private final BillingApi billingClient;
    private final ProductCardView.TitleListener purchaseListener;
    private final BillingApi.ProductQueryListener billingListener;
    /**
     * Static, so entries build up across instances. The placeholder marks an empty log and is
     * replaced by the first entry.
     */
    private static String debugLog = "<empty>";

    public SubscriptionManager(SubscriptionView subscriptionView, Base64Codec stringResolver, BillingApi billingClient) {
        this.subscriptionView = subscriptionView;
        this.stringResolver = stringResolver;
        this.billingClient = billingClient;
        this.purchaseListener = createPurchaseListener();
        this.billingListener = createBillingListener();
    }

    /**
     * Static bridges that the anonymous listeners call to reach the private loaders.
     */
    public static final void onLogChanged(SubscriptionManager subscriptionViewModel, String log) {
        subscriptionViewModel.appendLog(log);
    }

    public static final void onPurchasesUpdated(SubscriptionManager subscriptionViewModel) {
        subscriptionViewModel.loadPurchases();
    }

    public static final void onDetailsUpdated(SubscriptionManager subscriptionViewModel) {
        subscriptionViewModel.loadDetails();
    }

    public static final void onStatusUpdated(SubscriptionManager subscriptionViewModel) {
        subscriptionViewModel.loadPurchaseStatus();
    }

    /**
     * Example: from the placeholder, appending "a" gives "a", and appending "b" then gives "a", a
     * newline, "b". The whole log is pushed to the view after each append.
     */
    private final void appendLog(String log) {
        String current = debugLog;
        if (current.length() == 0 || Intrinsics.areEqual(current, "<empty>")) {
            current = log;
        } else {
            current = current + "\n" + log;
        }
        debugLog = current;
        updateLog();
    }

    private final String resolveId(String product) {
        return stringResolver.decode(product);
    }

    private final ProductCardView.TitleListener createPurchaseListener() {
        return new ProductCardView.TitleListener() {
            @Override
            public void onTitleChanged(String title) {
                SubscriptionManager.onLogChanged(SubscriptionManager.this, title);
            }
        };
    }

    private final BillingApi.ProductQueryListener createBillingListener() {
        return new BillingApi.ProductQueryListener() {
            @Override
            public void onPurchasesChanged(List purchases) {
                // The purchases argument itself is not read; details are reloaded before offers.
                super.onPurchasesChanged(purchases);
                SubscriptionManager.onDetailsUpdated(SubscriptionManager.this);
                SubscriptionManager.onPurchasesUpdated(SubscriptionManager.this);
            }

            @Override
            public void onStopped() {
                super.onStopped();
                SubscriptionManager.onStatusUpdated(SubscriptionManager.this);
            }
        };
    }

    private final String getProductId(SubscriptionProduct product) {
        String productId;
        // Each constant has exactly one encoded id; any constant without a case throws
        // NoWhenBranchException.
        switch (product) {
            case PRODUCT_1:
                productId = "Z29vZ2xlcGxheS5jb20ubWVyY2FuZGFsbGkuYW5kcm9pZC5icm93c2VyLnN1YnNjcmlwdGlvbi4x";
                break;
            case PRODUCT_2:
                productId = "Z29vZ2xlcGxheS5jb20ubWVyY2FuZGFsbGkuYW5kcm9pZC5icm93c2VyLnN1YnNjcmlwdGlvbi4y";
                break;
            default:
                throw new NoWhenBranchException();
        }
        // Decoded again on every call; nothing is cached.
        return resolveId(productId);
    }

    private final void updateLog() {
        subscriptionView.showLog(debugLog);
    }

    private final void loadPurchases() {
        for (SubscriptionProduct sub : (Iterable<SubscriptionProduct>) SubscriptionProduct.getEntries()) {
            String productId = getProductId(sub);
            BillingApi.ProductDetail productDetail = billingClient.queryProductDetail(productId);
            SubscriptionView view = subscriptionView;
            List offerList;
            List subscriptionOfferList;
            // A missing detail or null offer list shows an empty list; otherwise each offer is
            // paired with its product id.
            if (productDetail != null && (offerList = productDetail.getSubscriptionOffers()) != null) {
                Iterable offers = (Iterable) offerList;
                subscriptionOfferList = new ArrayList<>(CollectionUtils.sizeHint(offers, 10));
                for (BillingApi.ProductDetail.SubscriptionOffer offer : (Iterable<BillingApi.ProductDetail.SubscriptionOffer>) offers) {
                    subscriptionOfferList.add(new SubscriptionOfferItem(productId, offer));
                }
            } else {
                subscriptionOfferList = CollectionUtils.emptyList();
            }
            view.showOffers(sub, subscriptionOfferList, purchaseListener);
        }
    }

    private final void loadDetails() {
        for (SubscriptionProduct sub : (Iterable<SubscriptionProduct>) SubscriptionProduct.getEntries()) {
            String product = getProductId(sub);
            BillingApi.ProductDetail productDetail = billingClient.queryProductDetail(product);
            SubscriptionView view = subscriptionView;
            String details;
            // The view always gets a string: the detail's toString or the placeholder.
            if (productDetail == null || (details = productDetail.toString()) == null) {
                details = "<empty>";
            }
            view.showDetails(sub, details);
        }
    }

    private final void loadPurchaseStatus() {
        for (SubscriptionProduct sub : (Iterable<SubscriptionProduct>) SubscriptionProduct.getEntries()) {
            String product = getProductId(sub);
            // The product id is passed to isFeatureSupported, and its answer is shown as the
            // product's status.
            subscriptionView.showStatus(sub, billingClient.isFeatureSupported(product));
        }
    }

    /**
     * Log first, then details, status and offers; each loader queries the billing client once per
     * product.
     */
    private final void refreshAll() {
        updateLog();
        loadDetails();
        loadPurchaseStatus();
        loadPurchases();
    }

    @Override
    public void subscribe(SubscriptionProduct product) {
        List productIds = CollectionUtils.singletonList(getProductId(product));
        billingClient.queryProductDetails(productIds, BillingApi.ProductType.SUBS);
    }

    @Override
    public void onAttachedToWindow() {
        // Registering before the refresh means a change reported during the refresh still triggers
        // a reload.
        billingClient.addListener(billingListener);
        refreshAll();
    }

    @Override
    public void onDetachedFromWindow() {
        // The listener is an inner object holding this presenter, so removing it stops the client
        // from calling back into a detached view.
        billingClient.removeListener(billingListener);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
