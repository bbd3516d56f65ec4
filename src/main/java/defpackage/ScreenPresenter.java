/*
 * Presenter that mirrors three sources into its view: the selected search engine, the rewards
 * state and the override flag. The three listeners are created once in the constructor, so the
 * same instances are added on attach and removed on detach. Attaching also pushes the current
 * values, so the view is filled without waiting for a change. Closing logs an analytics event and
 * then closes the view.
 */
package defpackage;

public final class ScreenPresenter implements ScreenActions {

    private final ScreenView view;
    private final FeatureEventListener analytics;
    private final OverrideStore connectivity;
    private final SearchEngineManager network;
    private final LifecycleHost rewards;
    /**
     * Final so that removeListener on detach receives the exact instance that was added on attach.
     */
    private final OverrideStore.ConnectivityListener connectivityListener;
    private final SearchEngineManager.PreferenceListener preferenceListener;
    private final LifecycleHost.RewardsListener rewardsListener;

    public ScreenPresenter(ScreenView view, FeatureEventListener analytics,
            OverrideStore overrideStore, SearchEngineManager searchEngineManager, LifecycleHost lifecycleHost) {
        this.view = view;
        this.analytics = analytics;
        this.connectivity = overrideStore;
        this.network = searchEngineManager;
        this.rewards = lifecycleHost;
        // The listeners read fields only when called, so creating them after all fields are
        // assigned keeps their callbacks valid.
        this.connectivityListener = this.createConnectivityListener();
        this.preferenceListener = this.createPreferenceListener();
        this.rewardsListener = this.createRewardsListener();
    }

    private final OverrideStore.ConnectivityListener createConnectivityListener() {
        return new OverrideStore.ConnectivityListener() {
            @Override
            public void onChanged() {
                super.onChanged();
                applyConnectivity();
            }
        };
    }

    private final SearchEngineManager.PreferenceListener createPreferenceListener() {
        return new SearchEngineManager.PreferenceListener() {
            @Override
            public void onSearchEngineChanged() {
                applyProductFlags();
            }
        };
    }

    private final LifecycleHost.RewardsListener createRewardsListener() {
        return new LifecycleHost.RewardsListener() {
            @Override
            public void onStateChanged() {
                applyRewardsState();
            }
        };
    }

    private final void applyProductFlags() {
        // Visits every engine entry and marks only the one equal to the current engine. Each of
        // the others is set to unselected, which clears any earlier selection.
        for (SearchEngine en : (Iterable<SearchEngine>) SearchEngine.getEntries()) {
            view.setSearchEngineSelected(en, en == network.getSearchEngine());
        }
    }

    private final void applyRewardsState() {
        view.setRewarded(rewards.getState().isRewarded());
    }

    private final void applyConnectivity() {
        view.setOverridden(connectivity.isOverridden());
    }

    @Override
    public void onCloseClicked() {
        this.analytics.logScreenClosed();
        this.view.close();
    }

    @Override
    public void onAttachedToWindow() {
        // Listeners are added before the current values are read, so a change made between the two
        // steps is still applied.
        this.connectivity.addListener(this.connectivityListener);
        this.network.addListener(this.preferenceListener);
        this.rewards.addListener(this.rewardsListener);
        this.applyProductFlags();
        this.applyRewardsState();
        this.applyConnectivity();
    }

    @Override
    public void onDetachedFromWindow() {
        // Detaching only unregisters; the view keeps the last values it received.
        this.connectivity.removeListener(this.connectivityListener);
        this.network.removeListener(this.preferenceListener);
        this.rewards.removeListener(this.rewardsListener);
    }
}
