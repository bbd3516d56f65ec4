/*
 * On every get, builds a new ViewModelImpl from a Context and an AdOverlayHost read from the first
 * two factories, a SettingsStore from the third, and a new NetworkMonitor and EmptyHolder. The
 * first two factories must also implement ContextSource and HostSource, or the casts throw
 * ClassCastException.
 */
package defpackage;

import android.content.Context;

public final class ViewModelFactory implements Provider3 {

    private final Factory2 contextFactory;
    private final Factory2 hostFactory;
    private final Factory2 settingsFactory;
    private final Factory2 factoryD;
    private final Factory2 factoryE;

    public ViewModelFactory(
            Factory2 adConfig,
            Factory2 adHost,
            Factory2 settingsStore,
            Factory2 fourthFactory,
            Factory2 fifthFactory
    ) {
        contextFactory = adConfig;
        hostFactory = adHost;
        settingsFactory = settingsStore;
        factoryD = fourthFactory;
        factoryE = fifthFactory;
    }

    @Override
    public final Object get() {
        Context context = ((ContextSource) contextFactory).getContext();
        AdOverlayHost host = ((HostSource) hostFactory).getHost();
        // Only the third factory's get is called; the first two are read through their source
        // interfaces instead.
        SettingsStore settings = (SettingsStore) settingsFactory.get();
        NetworkMonitor monitor = new NetworkMonitor();
        EmptyHolder holder = new EmptyHolder();

        ViewModelImpl ad = new ViewModelImpl(context, host, settings, monitor, holder);

        return ad;
    }
}
