package defpackage;

/**
 * Listens to the product list under the name the store starter uses.
 */
public interface ProductBrowserListeners {

    interface Listener extends ProductCatalog.Listener {

        void onChanged();

        @Override
        default void onProductsLoaded() {
            // Implementers write only onChanged, and product loads reach it through this.
            onChanged();
        }
    }
}
