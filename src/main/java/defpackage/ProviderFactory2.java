/*
 * Factory whose get assembles a new ad component from the shared task executor and values pulled
 * from three of its providers, on every call.
 */
package defpackage;

public final class ProviderFactory2 implements Factory {
    private final Provider firstProvider;
    private final Provider secondProvider;
    private final Provider thirdProvider;
    private final Provider fourthProvider;

    public ProviderFactory2(
            Provider firstProvider,
            Provider secondProvider,
            Provider thirdProvider,
            Provider fourthProvider
     ) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        TaskExecutor executor = TaskExecutors.executor;
        Preconditions.checkNotNullFromProvides(executor);
        // The providers are cast to concrete provider types, so any other implementation fails
        // here with ClassCastException.
        AdResponse adResponse = ((AdResponseProvider) this.secondProvider).provideResponse();
        AdOverlayHost adOverlayHost = ((AdOverlayHostProvider) this.thirdProvider).provideHost();
        // Unlike the second and third providers, the fourth is read through its plain get.
        AdSettings settings = ((AdSettingsProvider) this.fourthProvider).get();
        return new AdComponent(executor, adResponse, adOverlayHost, settings);
    }
}
