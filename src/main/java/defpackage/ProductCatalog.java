package defpackage;

/**
 * Tells of a new product list.
 */
public interface ProductCatalog {

    interface Listener {

        /**
         * Called each time a new product list is ready.
         */
        void onProductsLoaded();
    }
}
