package defpackage;

/**
 * Builds the full-version check over the unlocked flag, the product list and billing.
 */
public final class FullVersionManagerFactory {

    private static final String FEATURE_NAME = "full_version";

    public FullVersionManager create() {
        ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;
        // The arguments follow BillingPresenter's constructor order. The third one is the codec's
        // string for FEATURE_NAME.
        return new BillingPresenter(accessor.getLifecycleHost2(), accessor.getProductBrowserManager(),
                accessor.getBase64Codec().getString(FEATURE_NAME), accessor.getBillingApi(),
                accessor.getMainThreadPoster(), accessor.getClock());
    }
}
