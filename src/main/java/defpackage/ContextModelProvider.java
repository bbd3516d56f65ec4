/*
 * A provider that builds a new OverlayPresenter on each get call, pulling the context, overlay
 * callback, ad request config, overlay host and settings from five injected factories.
 */
package defpackage;

import android.content.Context;

public final class ContextModelProvider implements ProviderFactory {
    private final Factory2 contextSource;

    private final Factory2 overlaySource;

    private final Factory2 configSource;

    private final Factory2 hostSource;

    private final Factory2 valueSource;

    public ContextModelProvider(Factory2 contextSource, Factory2 overlaySource, Factory2 configSource, Factory2 hostSource, Factory2 valueSource) {
        this.contextSource = contextSource;
        this.overlaySource = overlaySource;
        this.configSource = configSource;
        this.hostSource = hostSource;
        this.valueSource = valueSource;
    }

    @Override
    public final Object get() {
        // Each source is cast to a specific provider type, so a factory of another type fails with
        // ClassCastException only when get runs, not at construction.
        Context context = ((ContextSource) this.contextSource).getContext();
        return new OverlayPresenter(context, ((OverlayCallbackProvider) this.overlaySource).getOverlayCallback(), ((AdRequestConfigProvider) this.configSource).getAdRequestConfig(), ((AdOverlayHostProvider) this.hostSource).getAdOverlayHost(), (OverlaySettings) this.valueSource.get());
    }
}
