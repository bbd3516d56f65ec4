package defpackage;

/**
 * Sets the app's parts going when the main screen first starts: the launch's parts, the analytics
 * listener, the ads, the bookmarks and the browser's place settings. A second start does nothing
 * more, as each part starts once.
 */
public final class StartupRunner {

    private final InitController initController;
    private final FeatureEventListener featureEventListener;
    private final AdManager adManager;
    private final ItemStore itemStore;
    private final LocationSettings locationSettings;

    public StartupRunner(InitController initController, FeatureEventListener featureEventListener, AdManager adManager,
            ItemStore itemStore, LocationSettings locationSettings) {
        this.initController = initController;
        this.featureEventListener = featureEventListener;
        this.adManager = adManager;
        this.itemStore = itemStore;
        this.locationSettings = locationSettings;
    }

    public void start() {
        // The calls run in this order; if one throws, the parts after it are not started.
        initController.initialize();
        featureEventListener.initialize();
        adManager.start();
        itemStore.initialize();
        locationSettings.initialize();
    }
}
