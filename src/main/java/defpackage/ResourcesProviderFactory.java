package defpackage;

/**
 * Builds the locator's resources provider slot.
 */
public final class ResourcesProviderFactory {

    public ResourcesProvider create() {
        return new ResourcesProvider();
    }
}
