package defpackage;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The products the store offers at its two plan positions, and the subscription product.
 */
public interface ProductBrowserManager extends ProductManager {

    ProductInfo getProduct(PickerPosition position);

    ProductInfo getSubscriptionProduct();

    /** Null until ready; then both positions' products and the subscription product. */
    List getAvailableProducts();

    void addListener(ProductCatalog.Listener listener);

    default void addInitStateListener(InitStateSource.StatusListener listener) {
        // Compiles only because a status listener is also a catalog listener.
        addListener(listener);
    }

    default ProductInfo getProductInfo(PickerPosition position) {
        return getProduct(position);
    }

    @Override
    default List getProducts() {
        // Null before ready, like getAvailableProducts.
        return getAvailableProducts();
    }

    @Override
    default ProductInfo getFirstProductInfo() {
        // The first product is the subscription product, not the TOP position's.
        return getSubscriptionProduct();
    }

    enum PickerPosition {
        TOP,
        BOTTOM;

        /**
         * Built once from values(), holding TOP then BOTTOM, so no array is copied per call.
         */
        private static final EnumEntries<PickerPosition> entries = EnumEntriesKt.enumEntries(values());

        /** The other plan, whose card a plan's card may compare its price with. */
        public PickerPosition getLinkedPosition() {
            // Each position maps to the other, so applying this twice gives back the start.
            return this == TOP ? BOTTOM : TOP;
        }

        public static EnumEntries<PickerPosition> getEntries() {
            return entries;
        }
    }
}
