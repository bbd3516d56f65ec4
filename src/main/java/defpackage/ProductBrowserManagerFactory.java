package defpackage;

/**
 * Builds the product list over the remote config's product config.
 */
public final class ProductBrowserManagerFactory {

    private static final String FEATURE_NAME = "products";

    public ProductBrowserManager create() {
        ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;
        // The product config is read under the name the codec gives for FEATURE_NAME, not under
        // the raw name.
        return new BillingProductStore(accessor.getBase64Codec().getString(FEATURE_NAME), accessor.getOverrideStore(),
                accessor.getMainThreadPoster(), accessor.getClock());
    }
}
