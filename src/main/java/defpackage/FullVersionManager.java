package defpackage;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the user has the full version: it was given to this install, or the device owns one of
 * the products the app sells. Also runs the purchase of a product. isFullVersion, getProduct and
 * getCurrentProduct are the names its callers use.
 */
public interface FullVersionManager extends InitStateSource {

    boolean hasPremium();

    FullVersionProduct getProductInfo(String productId);

    /** The product the app sells first, or null while its details are unknown. */
    FullVersionProduct getCurrentProductInfo();

    boolean hasCurrentProduct();

    void launchPurchaseFlow(Activity activity, String productId, BillingApi.PurchaseResultListener resultListener);

    void addListener(Listener listener);

    void removeListener(Listener listener);

    default boolean isFullVersion() {
        return hasPremium();
    }

    default FullVersionProduct getProduct(String productId) {
        return getProductInfo(productId);
    }

    default FullVersionProduct getCurrentProduct() {
        return getCurrentProductInfo();
    }

    /**
     * This resolves to InitStateSource's addListener(StatusListener), not to the overload taking
     * this interface's Listener.
     */
    default void addStatusListener(InitStateSource.StatusListener listener) {
        addListener(listener);
    }

    default void removeStatusListener(InitStateSource.StatusListener listener) {
        removeListener(listener);
    }

    default void addInitStateListener(InitStateSource.StatusListener listener) {
        addListener(listener);
    }

    /**
     * Another name for getStatus.
     */
    default InitStateSource.Status2 getInitState() {
        return getStatus();
    }

    /**
     * Same answer as hasPremium.
     */
    default boolean isFullVersionUnlocked() {
        return hasPremium();
    }

    /** A purchase can start once the details of the product it is for are known. */
    default boolean isAvailableToPurchase() {
        return hasCurrentProduct();
    }

    /**
     * Same answer as isAvailableToPurchase, so a known product counts as an open store.
     */
    default boolean isStoreAvailable() {
        return isAvailableToPurchase();
    }

    default boolean isInitialized() {
        return getStatus().isInitialized();
    }

    /** The store is closed to a user who has the full version. */
    default boolean isLocked() {
        return isFullVersionUnlocked();
    }

    default FullVersionProduct findProduct(String productId) {
        return getProductInfo(productId);
    }

    /**
     * Kotlin's default-argument form of the purchase: bit 4 of the mask leaves the result listener
     * out, the outcome then reaching the listeners only.
     */
    final class DefaultImpls {

        private DefaultImpls() {
        }

        public static void purchase(FullVersionManager manager, Activity activity, String productId,
                BillingApi.PurchaseResultListener resultListener, int mask, Object marker) {
            // Only bit 4 matters. Mask 4 or 6 passes null, mask 2 keeps the listener. Other bits
            // and the marker are ignored.
            manager.launchPurchaseFlow(activity, productId, (mask & 4) != 0 ? null : resultListener);
        }
    }

    /**
     * Told when the full-version state may have changed, and of each purchase's outcome.
     */
    abstract class Listener {

        public void onChanged() {
            // Forwards, so a subclass that overrides onChanged without calling super stops
            // onFullVersionChanged.
            onFullVersionChanged();
        }

        public void onFullVersionChanged() {
        }

        public void onPurchaseResult(BillingApi.PurchaseResult result) {
        }
    }

    /**
     * A product's store details with the offer a purchase of it takes.
     */
    final class FullVersionProduct {

        private final BillingApi.ProductDetail productDetail;
        private final String offerToken;

        public FullVersionProduct(BillingApi.ProductDetail productDetail, String offerToken) {
            // A null productDetail throws at construction. The offer token may be null.
            Intrinsics.checkNotNullParameter(productDetail, "productDetail");
            this.productDetail = productDetail;
            this.offerToken = offerToken;
        }

        public BillingApi.ProductDetail getProductDetail() {
            return productDetail;
        }

        /** Null for a one-time product. */
        public String getOfferToken() {
            return offerToken;
        }
    }
}
