/*
 * Provider that assembles a new AdComponentBundle on each get call from injected factories and the
 * shared listening executor. Most sources are cast to a specific factory type and read through
 * that type's accessor, while the tracker, state store, pair holder and cache sources go through
 * the generic get. The executor slot is filled from ExecutorRegistry.LISTENING_EXECUTOR rather
 * than from a factory.
 */
package defpackage;

public final class ServiceBundleProvider implements ProviderFactory {
    private final Factory2 eventEmitterSource;

    private final Factory2 responseSource;

    private final Factory2 trackerSource;

    private final Factory2 loadListenerSource;

    private final Factory2 impressionSource;

    private final Factory2 stateStoreSource;

    private final Factory2 pairSource;

    private final Factory2 clickSource;

    private final Factory2 viewabilitySource;

    private final Factory2 extraSource;

    private final Factory2 videoSource;

    private final Factory2 cacheSource;

    private final Factory2 metadataSource;

    private final Factory2 appEventSource;

    /**
     * Each factory is only stored here; none is called until get runs.
     */
    public ServiceBundleProvider(Factory2 eventEmitterSource, Factory2 responseSource, Factory2 trackerSource, Factory2 loadListenerSource, Factory2 impressionSource, Factory2 stateStoreSource, Factory2 pairSource, Factory2 clickSource, Factory2 viewabilitySource, Factory2 extraSource, Factory2 videoSource, Factory2 cacheSource, Factory2 metadataSource, Factory2 appEventSource) {
        this.eventEmitterSource = eventEmitterSource;
        this.responseSource = responseSource;
        this.trackerSource = trackerSource;
        this.loadListenerSource = loadListenerSource;
        this.impressionSource = impressionSource;
        this.stateStoreSource = stateStoreSource;
        this.pairSource = pairSource;
        this.clickSource = clickSource;
        this.viewabilitySource = viewabilitySource;
        this.extraSource = extraSource;
        this.videoSource = videoSource;
        this.cacheSource = cacheSource;
        this.metadataSource = metadataSource;
        this.appEventSource = appEventSource;
    }

    @Override
    public final Object get() {
        // The casts throw ClassCastException if a factory of another type was injected, and this
        // surfaces only at get time.
        AdEventEmitter eventEmitter = ((AdEventEmitterFactory) this.eventEmitterSource).get();
        AdResponse response = ((AdResponseFactory) this.responseSource).getResponse();
        AdRequestTracker tracker = (AdRequestTracker) this.trackerSource.get();
        AdLoadListener loadListener = ((AdLoadListenerFactory) this.loadListenerSource).get();
        AdImpressionReporter impressionReporter = ((AdImpressionReporterFactory) this.impressionSource).get();
        AdStateStore stateStore = (AdStateStore) this.stateStoreSource.get();
        PairHolder2 pairHolder = (PairHolder2) this.pairSource.get();
        AdClickHandler clickHandler = ((AdClickHandlerFactory) this.clickSource).get();
        AdViewabilityMonitor viewabilityMonitor = ((AdViewabilityMonitorFactory) this.viewabilitySource).get();
        ListeningExecutor executor = ExecutorRegistry.LISTENING_EXECUTOR;
        // Any exception from this check ends get before the video, cache, metadata and app event
        // factories are called.
        NullChecks.checkNotNull(executor);
        AdVideoController videoController = ((AdVideoControllerFactory) this.videoSource).get();
        AdCache cache = (AdCache) this.cacheSource.get();
        AdMetadataListener metadataListener = ((AdMetadataListenerFactory) this.metadataSource).get();
        AdAppEventListener appEventListener = ((AdAppEventListenerFactory) this.appEventSource).get();
        // The argument order must match AdComponentBundle's constructor, with the executor tenth,
        // between the viewability monitor and the video controller.
        return new AdComponentBundle(eventEmitter, response, tracker, loadListener, impressionReporter, stateStore, pairHolder, clickHandler, viewabilityMonitor, executor, videoController, cache, metadataListener, appEventListener);
    }
}
