package defpackage;

/**
 * Builds the overlay permission over the app's context.
 */
public final class BillingControllerFactory {

    public BillingController create() {
        // Builds a new one from the locator's context on each call.
        return new OverlayPermission(ServiceLocator2.accessor.getContext());
    }
}
