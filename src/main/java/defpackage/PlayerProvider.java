/*
 * Builds a new PlayerController on each get, pulling each dependency from its own provider and
 * creating two fresh PlayerQueue instances. Nothing is cached here, so calls share objects only
 * where the underlying providers return shared ones.
 */
package defpackage;

import android.content.Context;

public final class PlayerProvider implements Provider3 {
    private final Factory2 contextProvider;
    private final Factory2 repositoryProvider;
    private final Factory2 firstQueueProvider;
    private final Factory2 rendererProvider;
    private final Factory2 sessionNameProvider;
    private final Factory2 cacheProvider;
    private final Factory2 trackerProvider;
    private final Factory2 metricsProvider;
    private final Factory2 uiProvider;
    private final Factory2 secondQueueProvider;

    /**
     * Parameters come in a different order from the field declarations, so callers must follow
     * this constructor's order.
     */
    public PlayerProvider(Factory2 repositoryProvider, Factory2 trackerProvider, Factory2 cacheProvider, Factory2 contextProvider, Factory2 uiProvider, Factory2 metricsProvider, Factory2 rendererProvider, Factory2 firstQueueProvider, Factory2 secondQueueProvider, Factory2 sessionNameProvider) {
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
        this.cacheProvider = cacheProvider;
        this.contextProvider = contextProvider;
        this.uiProvider = uiProvider;
        this.metricsProvider = metricsProvider;
        this.rendererProvider = rendererProvider;
        this.firstQueueProvider = firstQueueProvider;
        this.secondQueueProvider = secondQueueProvider;
        this.sessionNameProvider = sessionNameProvider;
    }

    @Override
    public final Object get() {
        PlayerRepository repository = (PlayerRepository) this.repositoryProvider.get();
        PlayerTracker tracker = (PlayerTracker) this.trackerProvider.get();
        PlayerCache cache = (PlayerCache) this.cacheProvider.get();
        // The context, UI state and session name providers are cast to their specific source types
        // instead of being called through get, so they must be passed as those types or get fails
        // with ClassCastException.
        Context context = ((ContextSource) this.contextProvider).getContext();
        UiState uiState = ((UiStateSource) this.uiProvider).getUiState();
        PlayerMetrics metrics = (PlayerMetrics) this.metricsProvider.get();
        PlayerRenderer renderer = (PlayerRenderer) this.rendererProvider.get();
        PlayerQueue queue = new PlayerQueue();
        // The two queues are separate new instances, shared neither with each other nor with
        // earlier calls.
        PlayerQueue queue2 = new PlayerQueue();
        String string = ((SessionNameSource) this.sessionNameProvider).get();
        return new PlayerController(repository, tracker, cache, context, uiState, metrics, renderer, queue, queue2, string);
    }
}
