/*
 * Reports whether the full version is available by combining three sources: a gift/dev manager
 * that can grant premium directly, a product manager that supplies product ids and types, and a
 * billing API that holds the connection state and queried product details. onInitialize attaches
 * listeners to all three sources. Their callbacks call syncPurchases, which requests product
 * details once per product type, and refreshState, which finishes the feature's initialization
 * once computeInitState reports INITIALIZED. Registered FullVersionManager listeners are told
 * about changes and purchase results.
 */
package defpackage;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

/**
 * Coordinates gift-developer state, billing state, and product metadata.
 *
 * 协调礼物开发状态、计费状态和商品元数据。
 */
public final class BillingPresenter extends InitializableFeature implements FullVersionManager {
    private final LifecycleHost2 giftDevManager;
    private final ProductManager productManager;
    private final String launchInitializerId;
    private final BillingApi purchaseManager;
    private final MainThreadPoster threadMainPost;
    private final Clock timeManager;
    /**
     * Set once by onInitialize. While it is false, computeInitState reports IDLE, and any later
     * onInitialize call returns at once.
     */
    private boolean initialized;
    /**
     * Registered listeners, with no duplicates because addListener checks contains first. Change
     * notifications iterate over a copy of this list, so a listener may add or remove listeners
     * during onChanged.
     */
    private final ArrayList listeners = new ArrayList();
    private boolean needsSync = true; // Cleared once product details were requested or billing failed to initialize.

    /**
     * Reports INITIALIZED only when the gift/dev and product managers are both ready and one of
     * these holds: the product list is null, billing reported an error, or details were requested
     * and hasPurchaseSupport is false for every product. Each earlier stage reports INITIALIZING,
     * and IDLE is reported before onInitialize. Enum constants without a branch throw
     * NoWhenBranchException.
     */
    private final InitStateSource.Status2 computeInitState() {
        if (!this.initialized) {
            return InitStateSource.Status2.IDLE;
        }
        switch (this.giftDevManager.getStatus()) {
            case IDLE:
            case INITIALIZING:
                return InitStateSource.Status2.INITIALIZING;
            case INITIALIZED:
                switch (this.productManager.getStatus()) {
                    case IDLE:
                    case INITIALIZING:
                        return InitStateSource.Status2.INITIALIZING;
                    case INITIALIZED: {
                        List products = this.productManager.getProducts();
                        if (products == null) {
                            return InitStateSource.Status2.INITIALIZED;
                        }

                        switch (this.purchaseManager.getConnectionState()) {
                            case IDLE:
                            case INITIALIZING:
                                return InitStateSource.Status2.INITIALIZING;
                            case INITIALIZED_SUCCEEDED: {
                                if (this.needsSync) {
                                    return InitStateSource.Status2.INITIALIZING;
                                }
                                // Collects one hasPurchaseSupport result per product, and a single
                                // true keeps the state at INITIALIZING. For example, results
                                // [false, true] give INITIALIZING, while an empty product list
                                // gives INITIALIZED.
                                ArrayList hasUnloadedProduct = new ArrayList<>(CollectionUtils.sizeOrDefault(products, 10));
                                for (ProductInfo product : (Iterable<ProductInfo>) products) {
                                    hasUnloadedProduct.add(this.purchaseManager.hasPurchaseSupport(product.getProductId(), product.getProductType()));
                                }
                                if (!hasUnloadedProduct.isEmpty()) {
                                    Iterator iterator = hasUnloadedProduct.iterator();
                                    while (iterator.hasNext()) {
                                        if ((Boolean) iterator.next()) {
                                            return InitStateSource.Status2.INITIALIZING;
                                        }
                                    }
                                }
                                return InitStateSource.Status2.INITIALIZED;
                            }
                            case INITIALIZED_ERROR_BILLING_UNAVAILABLE:
                            case INITIALIZED_ERROR_OTHER:
                                return InitStateSource.Status2.INITIALIZED;
                            default:
                                throw new NoWhenBranchException();
                        }
                    }
                    default:
                        throw new NoWhenBranchException();
                }
            default:
                throw new NoWhenBranchException();
        }
    }

    /**
     * Finishes initialization only when every source is ready; otherwise nothing happens until a
     * later callback calls this again.
     */
    private final void refreshState() {
        if (this.computeInitState() == InitStateSource.Status2.INITIALIZED) {
            this.finishInitialization();
        }
    }

    /**
     * Takes the product manager's first product id and turns a missing or blank id into null, so
     * callers see a single "no product" value.
     */
    private final String getFirstProductId() {
        String result;
        ProductInfo firstProductInfo = this.productManager.getFirstProductInfo();
        result = (firstProductInfo != null ? firstProductInfo.getProductId() : null);
        if (result == null) {
            return null;
        }
        String value;
        value = (!StringUtils.isBlank(result) ? result : null);
        return value;
    }

    private final LifecycleHost2.GiftDevListener createGiftListener() {
        return new LifecycleHost2.GiftDevListener() {
            @Override
            public void onGiftDevChanged() {
                // A gift/dev change retries the one-time detail request, then notifies a copy of
                // the listener list.
                BillingPresenter.syncPurchasesStatic(BillingPresenter.this);
                for (FullVersionManager.Listener listener : (List<FullVersionManager.Listener>) CollectionUtils.copyList(BillingPresenter.getListeners(BillingPresenter.this))) {
                    listener.onChanged();
                }
            }
        };
    }

    /*
     * Prefers a subscription offer that has both a free phase and a paid phase; otherwise
     * falls back to the last offer. Returns null for in-app products or when there are no offers.
     */
    private final String pickOfferToken(BillingApi.ProductDetail detail) {
        if (detail.getProductType() == BillingApi.ProductType.IN_APP) {
            return null;
        }
        List offers = detail.getSubscriptionOffers();
        if (offers.isEmpty()) {
            return null;
        }
        BillingApi.ProductDetail.SubscriptionOffer subscriptionOffer = null;
        for (Object element : offers) {
            BillingApi.ProductDetail.SubscriptionOffer offer = (BillingApi.ProductDetail.SubscriptionOffer) element;
            boolean hasFreePhase = false;
            for (Object phase : (Iterable) offer.getSubscriptionPhases()) {
                if (((BillingApi.ProductDetail.SubscriptionPhase) phase).getPrice() == 0.0f) {
                    hasFreePhase = true;
                    break;
                }
            }
            boolean hasPaidPhase = false;
            for (Object phase : (Iterable) offer.getSubscriptionPhases()) {
                if (((BillingApi.ProductDetail.SubscriptionPhase) phase).getPrice() != 0.0f) {
                    hasPaidPhase = true;
                    break;
                }
            }
            // For example, an offer with phases priced [0.0, 4.99] is chosen, while one priced
            // only [4.99] or only [0.0] is passed over.
            if (hasFreePhase && hasPaidPhase) {
                subscriptionOffer = offer;
                break;
            }
        }
        if (subscriptionOffer != null) {
            return subscriptionOffer.getOfferToken();
        }
        // Reached when no offer mixes free and paid phases, so the last offer's token is used.
        return ((BillingApi.ProductDetail.SubscriptionOffer) CollectionUtils.last(offers)).getOfferToken();
    }

    private final BillingApi.ProductQueryListener createBillingListener() {
        return new BillingApi.ProductQueryListener() {

            @Override
            public void onProductsQueried(List productIds) {
                // New details can change both the current product and the init state, so listeners
                // are told first and then refreshState may finish initialization.
                super.onProductsQueried(productIds);
                for (FullVersionManager.Listener listener : (List<FullVersionManager.Listener>) CollectionUtils.copyList(BillingPresenter.getListeners(BillingPresenter.this))) {
                    listener.onChanged();
                }
                BillingPresenter.refreshStateStatic(BillingPresenter.this);
            }

            @Override
            public void onStopped() {
                // A stopped connection only notifies listeners; it changes neither needsSync nor
                // the init state.
                super.onStopped();
                for (FullVersionManager.Listener listener : (List<FullVersionManager.Listener>) CollectionUtils.copyList(BillingPresenter.getListeners(BillingPresenter.this))) {
                    listener.onChanged();
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // When the connection finishes, the one-time detail request is retried before the
                // init state is evaluated again.
                BillingPresenter.syncPurchasesStatic(BillingPresenter.this);
                BillingPresenter.refreshStateStatic(BillingPresenter.this);
            }
        };
    }

    /**
     * Builds the message for the exception thrown in launchPurchaseFlow. When no detail is
     * available, it reports hasPurchaseSupport for SUBS under the label productDetailsLoading.
     * Otherwise it reports the in-app detail or the subscription offers, and a null id leaves the
     * detail part empty.
     */
    private final String buildProductDebugInfo(String productId) {
        String productDetail;
        if (productId != null) {
            BillingApi.ProductType productType;
            BillingApi.ProductDetail detail = this.purchaseManager.queryProductDetail(productId);
            if (detail != null) {
                productType = detail.getProductType();
            } else {
                productType = null;
            }
            if (productType == null) {
                String productDetailsLoading = String.valueOf(this.purchaseManager.hasPurchaseSupport(productId, BillingApi.ProductType.SUBS));
                productDetail = "null | productDetailsLoading:" + productDetailsLoading;
            } else {
                switch (productType) {
                    case IN_APP:
                        productDetail = String.valueOf(detail.getInAppDetail());
                        break;
                    case SUBS:
                        productDetail = detail.getSubscriptionOffers().toString();
                        break;
                    default:
                        throw new NoWhenBranchException();
                }
            }
        } else {
            productDetail = "";
        }

        return "productId:" + productId + " | productDetailString:" + productDetail;
    }

    /**
     * Static accessors let the listener objects and lambdas reach private state and methods. This
     * one returns the live list rather than a copy.
     */
    public static final ArrayList getListeners(BillingPresenter presenter) {
        return presenter.listeners;
    }

    public static final void refreshStateStatic(BillingPresenter presenter) {
        presenter.refreshState();
    }

    public static final void syncPurchasesStatic(BillingPresenter presenter) {
        presenter.syncPurchases();
    }

    public BillingPresenter(LifecycleHost2 fullVersionGiftDevManager, ProductManager fullVersionProductManager, String launchLoadInitializerId, BillingApi purchaseManager, MainThreadPoster threadMainPost, Clock timeManager) {
        super(null, 1, null);
        this.giftDevManager = fullVersionGiftDevManager;
        this.productManager = fullVersionProductManager;
        this.launchInitializerId = launchLoadInitializerId;
        this.purchaseManager = purchaseManager;
        this.threadMainPost = threadMainPost;
        this.timeManager = timeManager;
    }

    /*
     * Requests product details once per product type, after the product list and the
     * billing connection are ready.
     *
     * 在商品列表和计费连接就绪后，按商品类型各请求一次商品详情。
     */
    private final void syncPurchases() {
        // Returns without touching needsSync, so a later product or connection callback can still
        // send the request.
        if (this.productManager.getStatus() != InitStateSource.Status2.INITIALIZED) {
            return;
        }

        switch (this.purchaseManager.getConnectionState()) {
            case IDLE:
            case INITIALIZING:
                // Billing is still connecting, so needsSync stays set and the request goes out
                // once the connection reports success.
                break;
            case INITIALIZED_SUCCEEDED: {
                List products = this.productManager.getProducts();
                if (products == null) {
                    return;
                }
                if (!this.needsSync) {
                    return;
                }
                // Cleared before the queries are sent, so later calls skip them; nothing shown
                // ever sets the flag back to true.
                this.needsSync = false;

                // Sends one queryProductDetails per ProductType entry, grouping products by type.
                // For example, products [a:SUBS, b:IN_APP, c:SUBS] give a SUBS query for [a, c]
                // and an IN_APP query for [b]. A type with no products still gets a query with an
                // empty list.
                for (BillingApi.ProductType productType : (Iterable<BillingApi.ProductType>) BillingApi.ProductType.getEntries()) {
                    BillingApi purchaseManager = this.purchaseManager;
                    ArrayList matchingProducts = new ArrayList<>();
                    for (Object product : products) {
                        if (((ProductInfo) product).getProductType() == productType) {
                            matchingProducts.add(product);
                        }
                    }

                    ArrayList productIds = new ArrayList<>(CollectionUtils.sizeOrDefault(matchingProducts, 10));
                    Iterator iterator = matchingProducts.iterator();
                    while (iterator.hasNext()) {
                        productIds.add(((ProductInfo) iterator.next()).getProductId());
                    }
                    purchaseManager.queryProductDetails(productIds, productType);
                }
                break;
            }
            case INITIALIZED_ERROR_BILLING_UNAVAILABLE:
            case INITIALIZED_ERROR_OTHER:
                // Billing reported an error, so the flag is cleared and no detail request is sent
                // even if this method runs again.
                this.needsSync = false;
                break;
            default:
                throw new NoWhenBranchException();
        }
    }

    @Override
    public FullVersionProduct getProductInfo(String productId) {
        // Returns null until billing holds details for productId; the offer token is null for
        // in-app products.
        BillingApi.ProductDetail productDetail = this.purchaseManager.queryProductDetail(productId);
        if (productDetail == null) {
            return null;
        }

        String offerToken = this.pickOfferToken(productDetail);
        return new FullVersionProduct(productDetail, offerToken);
    }

    @Override
    public FullVersionProduct getCurrentProductInfo() {
        // Null when the first product id is missing or blank, or when its details have not been
        // loaded yet.
        String productId = this.getFirstProductId();

        if (productId == null) return null;

        return this.getProductInfo(productId);
    }

    @Override
    public void launchPurchaseFlow(Activity activity, String productId, BillingApi.PurchaseResultListener resultListener) {
        FullVersionProduct product = this.getProductInfo(productId);
        // A purchase needs loaded details; without them this throws IllegalStateException with the
        // description from buildProductDebugInfo.
        if (product == null) {
            throw new IllegalStateException(this.buildProductDebugInfo(productId));
        }

        BillingPresenter presenter = this;
        // The billing result goes through dispatchPurchaseResult to both the caller's listener and
        // the registered listeners.
        this.purchaseManager.launchBillingFlow(
                activity,
                product.getProductDetail().getProductId(),
                product.getProductDetail().getProductType(),
                product.getOfferToken(),
                result -> dispatchPurchaseResult(resultListener, presenter, result));
    }

    @Override
    public boolean hasCurrentProduct() {
        FullVersionProduct productInfo = this.getCurrentProductInfo();
        return (productInfo != null);
    }

    @Override
    public boolean hasPremium() {
        // Premium is granted when the user is gifted, or when billing reports isFeatureSupported
        // for the current product or any listed product. When nothing grants it, premium is still
        // assumed while billing is not ready, including when there is no current product.
        if (this.giftDevManager.isGifted()) {
            return true;
        }
        FullVersionProduct productInfo = this.getCurrentProductInfo();

        if (productInfo != null) {
            BillingApi.ProductDetail productDetail = productInfo.getProductDetail();
            if (productDetail != null) {
                String productId = productDetail.getProductId();
                if (productId != null) {
                    if (this.purchaseManager.isFeatureSupported(productId)) return true;
                    List products = this.productManager.getProducts();
                    // A null product list is treated as empty.
                    if (products == null) products = CollectionUtils.emptyList();
                    for (Iterator iterator = products.iterator(); iterator.hasNext();) {
                        ProductInfo product = (ProductInfo) iterator.next();
                        if (this.purchaseManager.isFeatureSupported(product.getProductId()))
                            return true;
                    }
                    return !this.purchaseManager.isReady();
                }
            }
        }

        return !this.purchaseManager.isReady();
    }

    @Override
    public void addListener(FullVersionManager.Listener listener) {
        // Repeated registrations are ignored, so each listener hears each event once.
        if (this.listeners.contains(listener)) return;
        this.listeners.add(listener);
    }

    @Override
    public void removeListener(FullVersionManager.Listener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public String getFeatureName() {
        // The injected launch initializer id serves as this feature's name.
        return this.launchInitializerId;
    }

    @Override
    public MainThreadPoster getTaskDispatcher() {
        return this.threadMainPost;
    }

    @Override
    public Clock getClock() {
        return this.timeManager;
    }

    @Override
    public void onInitialize() {
        // Guards against a second call registering every listener again.
        if (this.initialized) {
            return;
        }
        this.initialized = true;

        // Listeners are attached after startConnection and after each manager's initialize. The
        // final refreshState covers any state those sources had already reached before the
        // listeners were attached.
        this.purchaseManager.startConnection();
        this.purchaseManager.addListener(this.createBillingListener());
        this.giftDevManager.initialize();
        this.giftDevManager.addListener(this.createGiftListener());
        BillingPresenter presenter = this;
        this.giftDevManager.addStatusListener(state -> onGiftDevStateChanged(presenter, state));
        this.productManager.initialize();
        // Once products are ready, this requests their details and then notifies listeners.
        this.productManager.runWhenInitialized(() -> notifyListenersAfterSync(presenter));
        this.productManager.addStatusListener(status -> onProductStateChanged(presenter, status));
        this.refreshState();
    }

    private static final void onGiftDevStateChanged(BillingPresenter presenter, InitStateSource it) {
        presenter.refreshState();
    }

    /**
     * Requests details if possible, then notifies a copy of the listener list that something
     * changed.
     */
    private static final Unit notifyListenersAfterSync(BillingPresenter presenter) {
        presenter.syncPurchases();
        for (FullVersionManager.Listener listener : (List<FullVersionManager.Listener>) CollectionUtils.copyList(presenter.listeners)) {
            listener.onChanged();
        }
        return Unit.INSTANCE;
    }

    /**
     * A product status change may make the list ready, so the request is retried before the init
     * state is evaluated again.
     */
    private static final void onProductStateChanged(BillingPresenter presenter, InitStateSource it) {
        presenter.syncPurchases();
        presenter.refreshState();
    }

    private static final void dispatchPurchaseResult(BillingApi.PurchaseResultListener listener, BillingPresenter presenter, BillingApi.PurchaseResult result) {
        // The caller's listener, if any, receives the result first, followed by each registered
        // listener.
        if (listener != null) {
            listener.onPurchaseResult(result);
        }

        Iterator iterator = presenter.listeners.iterator();
        while (iterator.hasNext()) {
            ((FullVersionManager.Listener) iterator.next()).onPurchaseResult(result);
        }
    }
}
