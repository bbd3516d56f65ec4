package defpackage;

/**
 * Builds the locator's full-screen view host over the current activity.
 */
public final class ResourcesProviderFactory {

    public ResourcesProvider create() {
        ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;
        // Built over the locator's context and its reference to the current activity.
        return new ResourcesProvider(accessor.getContext(), accessor.getActivityRef());
    }
}
