/*
 * Holds the app's services in one place. Each service sits in a LazyValue holder that gets a
 * supplier, and the nested ServiceAccessor is the one object that callers and the services
 * themselves use to reach them. ServiceAccessor.initialize builds a single ServiceLocator2 on the
 * application context and stores it in the static instance. It then hands the accessor to
 * ThemeManager and creates the Curve. Each accessor getter finds the stored locator through
 * locator() and passes it to a public static getXOf bridge, and that bridge calls the locator's
 * private getter, which casts the holder's value. Many suppliers simply call create on a new
 * factory. Others pass accessorRef into what they build, or read another holder of the same
 * locator.
 */
package defpackage;

import android.content.Context;
import com.zalnelia.android.browser.dialog_activity.DialogController;
import com.zalnelia.android.browser.dialog_activity.DialogControllerFactory;
import com.zalnelia.android.browser.store_activity.StoreStarter;
import com.zalnelia.android.sdk.theme_view.ThemeManager;
import com.zalnelia.android.sdk.view_bar_system.ViewBarSystem;
import com.zalnelia.android.sdk.view_page_stack.PageStackConfig;

/**
 * Only ServiceAccessor.initialize and setInstance put a locator in the static slot. Every service
 * getter on the locator is private, so code outside reaches services through the accessor or
 * through the static getXOf bridges.
 */
public final class ServiceLocator2 {

    /**
     * Built when the class loads. The null fills the marker parameter of ServiceAccessor's public
     * constructor, which ignores it and calls the private one, so there is exactly one accessor
     * object however many names point at it.
     */
    public final static ServiceAccessor accessor = new ServiceAccessor(null);

    /**
     * The same object as accessor. The static suppliers and getAccessor read it through this
     * field, so anything they build reaches the locator that is stored at the moment of each call.
     */
    private final static ServiceAccessor accessorRef = accessor;

    /**
     * The spellings the app's callers use for the accessor; all are the one accessor.
     */
    public final static ServiceAccessor INSTANCE = accessor;
    public final static ServiceAccessor SERVICES = accessor;
    public final static ServiceAccessor Companion = accessor;
    public final static ServiceAccessor COMPANION = accessor;
    public final static ServiceAccessor access = accessor;

    /**
     * In initialize this is context.getApplicationContext(), not the context the caller passed. It
     * is read by getAppContext, the request blocker, the user agent provider and the search engine
     * preferences.
     */
    private final Context appContext;

    private final LazyValue pageStoreHolder;

    private final LazyValue fileStoreHolder;

    /**
     * Its supplier makes the ResultStore that getResultStore casts to.
     */
    private final LazyValue resultHolder;

    /**
     * Holds the AdManager. The accessor returns it from both getAdManager and getDecoder.
     */
    private final LazyValue routerHolder;

    /**
     * Holds the EventLogger made by EventLoggerFactory.
     */
    private final LazyValue timerHolder;

    /**
     * Holds the FeatureEventListener made by PlatformFactoryProvider.createPlatformFactory. The
     * accessor returns it from getFeatureEventListener and getQueue.
     */
    private final LazyValue settingsHolder;

    private final LazyValue navigatorHolder;

    private final LazyValue historyHolder;

    private final LazyValue imageLoaderHolder;

    /**
     * Holds the Base64Codec, not a Clock. The accessor hands it out as getBase64Codec, getCodec
     * and getEncoder.
     */
    private final LazyValue clockHolder;

    /**
     * Holds the ItemStore made by ItemStoreFactory.
     */
    private final LazyValue pathHolder;

    private final LazyValue cacheHolder;

    /**
     * Holds the Repository, built by a RepositoryFactory that is given accessorRef.
     */
    private final LazyValue mediaHolder;

    /**
     * Holds the DialogManager, built with accessorRef.
     */
    private final LazyValue dialogHolder;

    /**
     * Holds the ColorUtils2 made by ContextualFactory.
     */
    private final LazyValue sessionHolder;

    private final LazyValue networkHolder;

    /**
     * Holds the UserSettings, which createThreadPool obtains from the Queue in queueHolder.
     */
    private final LazyValue threadHolder;

    /**
     * Holds the Queue whose only use in this class is to make the UserSettings.
     */
    private final LazyValue queueHolder;

    /**
     * Holds the DialogController made by DialogControllerFactory.
     */
    private final LazyValue activityHolder;

    /**
     * Holds the Client made by ClientFactory.createClient.
     */
    private final LazyValue browserHolder;

    private final LazyValue pageHolder;

    private final LazyValue storeHolder;

    /**
     * Holds the AnalyticsLogger created by the View in viewHolder. The accessor also returns it as
     * getScope.
     */
    private final LazyValue scopeHolder;

    /**
     * Holds the View built with accessorRef for all five of its arguments.
     */
    private final LazyValue viewHolder;

    /**
     * Holds the Data created by the State in taskHolder. The accessor also returns it as
     * getErrorReporter.
     */
    private final LazyValue dataHolder;

    /**
     * Holds the State that makes the Data.
     */
    private final LazyValue taskHolder;

    private final LazyValue themeHolder;

    private final LazyValue sensorHolder;

    /**
     * Holds the ScreenInfo from ScreenInfoFactory.createScreenInfo.
     */
    private final LazyValue stateHolder;

    private final LazyValue layoutHolder;

    /**
     * Holds the BillingController.
     */
    private final LazyValue inputHolder;

    /**
     * Holds the Menu.
     */
    private final LazyValue mapHolder;

    private final LazyValue listHolder;

    /**
     * Holds the Gesture.
     */
    private final LazyValue menuHolder;

    /**
     * Holds the LifecycleHost2 created by the Dispatch in drawHolder.
     */
    private final LazyValue fragmentHolder;

    /**
     * Holds the Dispatch used to make the LifecycleHost2. This is not the tutorial that the
     * accessor's getDraw returns.
     */
    private final LazyValue drawHolder;

    /**
     * Holds the FullVersionManager. The onboarding pages and the purchase-canceled store both take
     * it, and the accessor also returns it as getBridge.
     */
    private final LazyValue gestureHolder;

    /**
     * Holds the ProductBrowserManager. The accessor also returns it as getPageFlow.
     */
    private final LazyValue pageFlowHolder;

    /**
     * Holds the Curve on which initialize calls create once the locator is stored.
     */
    private final LazyValue eventHolder;

    private final LazyValue colorHolder;

    /**
     * Holds the Path created by the PathBuilder in bridgeHolder.
     */
    private final LazyValue dispatchHolder;

    /**
     * Holds the PathBuilder, whose only use in this class is to make the Path.
     */
    private final LazyValue bridgeHolder;

    /**
     * Holds the InitController made by RemoteConfigResultCode.create. The accessor also returns it
     * as getFont.
     */
    private final LazyValue initHolder;

    /**
     * Holds the Size.
     */
    private final LazyValue fontHolder;

    private final LazyValue shapeHolder;

    /**
     * Holds the ActivityRef. The accessor also returns it as getOptionStore, and the onboarding
     * pages take it twice.
     */
    private final LazyValue pathBuilderHolder;

    /**
     * Holds the Span.
     */
    private final LazyValue sizeHolder;

    /**
     * Holds the SpanItem.
     */
    private final LazyValue spanHolder;

    /** The onboarding's pages: it makes them and, once started, their views. */
    private final LazyValue onBoardingPagesHolder;

    /**
     * Holds the ViewRenderer. The accessor also returns it as getTabList.
     */
    private final LazyValue spanListHolder;

    private final LazyValue tabHolder;

    /**
     * Holds the Image taken from the Request in requestHolder.
     */
    private final LazyValue imageHolder;

    private final LazyValue requestHolder;

    private final LazyValue responseHolder;

    /**
     * Holds a value that is itself a LazyValue. getConfig hands that inner holder out without
     * reading it.
     */
    private final LazyValue configHolder;

    private final LazyValue downloadHolder;

    /**
     * Holds the AdConfig built by OnboardingStateProvider. The accessor also returns it as
     * getValueStore.
     */
    private final LazyValue uploadHolder;

    private final LazyValue syncHolder;

    private final LazyValue parserHolder;

    /**
     * Holds the BillingApi created by the Decoder in decoderHolder. The accessor also returns it
     * as getBridgeClient.
     */
    private final LazyValue encoderHolder;

    /**
     * Holds the Decoder, whose only use in this class is to make the BillingApi.
     */
    private final LazyValue decoderHolder;

    /**
     * Holds the NamedFactory from NamedFactoryProvider.
     */
    private final LazyValue cursorHolder;

    /**
     * Holds the OverrideStore.
     */
    private final LazyValue tokenHolder;

    private final LazyValue shareHolder;

    /**
     * Holds the SearchEngineStore. This is separate from the SearchEngineSettings in
     * searchEngineSettingsHolder.
     */
    private final LazyValue broadcastHolder;

    private final LazyValue receiverHolder;

    /**
     * Holds the Service that CertificatePinConfig.buildPinner returns.
     */
    private final LazyValue serviceHolder;

    private final LazyValue jobHolder;

    /**
     * Holds the Exporter created by the Importer in importerHolder.
     */
    private final LazyValue exporterHolder;

    private final LazyValue importerHolder;

    private final LazyValue observerHolder;

    private final LazyValue authHolder;

    /**
     * Holds the StoreStarter.
     */
    private final LazyValue storeActivityHolder;

    private final LazyValue keyHolder;

    /**
     * Holds the SignalProvider. The accessor also returns it as getHandlerAccess2.
     */
    private final LazyValue adapterHolder;

    private final LazyValue controllerHolder;

    /**
     * Holds the Builder, built with accessorRef.
     */
    private final LazyValue providerHolder;

    /**
     * Holds the LifecycleHost made by PipelineFactory. The accessor also returns it as
     * getColorSource.
     */
    private final LazyValue handlerHolder;

    /**
     * Holds the ThemeManager2 created by the Factory in factoryHolder.
     */
    private final LazyValue builderHolder;

    private final LazyValue factoryHolder;

    /**
     * Holds the MainThreadPoster. The accessor also returns it as getMainThread.
     */
    private final LazyValue pluginHolder;

    /**
     * Holds the Plugin.
     */
    private final LazyValue widgetHolder;

    /**
     * Holds the Clock. The accessor also returns it as now.
     */
    private final LazyValue mapperHolder;

    /**
     * Holds the MessageHelper.
     */
    private final LazyValue validatorHolder;

    /**
     * Holds the LaunchManager, built with accessorRef for all six arguments.
     */
    private final LazyValue formatterHolder;

    private final LazyValue converterHolder;

    private final LazyValue resolverHolder;

    private final LazyValue registryHolder;

    /**
     * Holds the ResourcesProvider. The accessor also returns it as getMapperAccess.
     */
    private final LazyValue loggerHolder;

    private final LazyValue reporterHolder;

    private final LazyValue trackerHolder;

    /** Where the app shows pages, which the floating windows read as resolverAccess. */
    private final LazyValue locationSettingsHolder;

    /** The tutorial's step store, which the app's callers reach as draw. */
    private final LazyValue tutorialHolder;

    /** The web view's request blocker, page load timer and user agents. */
    private final LazyValue requestBlockerHolder;

    private final LazyValue pageLoadTimerHolder;

    private final LazyValue userAgentHolder;

    /** The bookmark selected for its menu, which the bookmarks screen, its rows and menu share. */
    private final LazyValue bookmarkSelectionHolder;

    /** The main screen's search field and the search engine it searches with. */
    private final LazyValue searchBarHolder;

    private final LazyValue searchEngineSettingsHolder;

    /** The plan picked on the store screen, which its cards, presenter and button share. */
    private final LazyValue providerAccessHolder;

    /** Whether a purchase of the store was canceled, which onboarding's store page tells. */
    private final LazyValue formatStoreHolder;

    /**
     * Null until setInstance runs. initialize sets it only when it is still null, but setInstance
     * itself replaces whatever is there.
     */
    private static ServiceLocator2 instance;

    /**
     * Each getXOf bridge below forwards to the private getter of the locator it is given. A null
     * argument fails on that call. ServiceAccessor reaches the private getters through these
     * bridges.
     */
    public final static InitController getInitControllerOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getInitController();
    }

    public final static Size getSizeOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getSize();
    }

    public final static Shape getShapeOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getShape();
    }

    public final static ActivityRef getActivityRefOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getActivityRef();
    }

    public final static Span getSpanOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getSpan();
    }

    public final static SpanItem getSpanItemOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getSpanItem();
    }

    public final static ViewRenderer getViewRendererOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getViewRenderer();
    }

    public final static Tab getTabOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getTab();
    }

    public final static Image getImageOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getImage();
    }

    public final static Response getResponseOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getResponse();
    }

    /**
     * Returns the inner LazyValue held by configHolder, not a value read out of it.
     */
    public final static LazyValue getConfigOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getConfig();
    }

    public final static Download getDownloadOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getDownload();
    }

    public final static AdConfig getAdConfigOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getAdConfig();
    }

    public final static Sync getSyncOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getSync();
    }

    public final static Parser getParserOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getParser();
    }

    public final static BillingApi getBillingApiOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getBillingApi();
    }

    public final static NamedFactory getNamedFactoryOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getNamedFactory();
    }

    public final static OverrideStore getOverrideStoreOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getOverrideStore();
    }

    public final static Share getShareOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getShare();
    }

    public final static SearchEngineStore getSearchEngineStoreOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getSearchEngineStore();
    }

    public final static Receiver getReceiverOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getReceiver();
    }

    public final static Service getServiceOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getService();
    }

    public final static Job getJobOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getJob();
    }

    public final static Exporter getExporterOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getExporter();
    }

    public final static Observer getObserverOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getObserver();
    }

    public final static Auth getAuthOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getAuth();
    }

    public final static StoreStarter getStoreStarterOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getStoreStarter();
    }

    public final static Key getKeyOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getKey();
    }

    public final static SignalProvider getSignalProviderOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getSignalProvider();
    }

    public final static Controller getControllerOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getController();
    }

    public final static Builder getBuilderOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getBuilder();
    }

    public final static LifecycleHost getLifecycleHostOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getLifecycleHost();
    }

    public final static ThemeManager2 getThemeManager2Of(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getThemeManager2();
    }

    public final static MainThreadPoster getMainThreadPosterOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getMainThreadPoster();
    }

    public final static Plugin getPluginOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getPlugin();
    }

    public final static Clock getClockOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getClock();
    }

    public final static MessageHelper getMessageHelperOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getMessageHelper();
    }

    public final static LaunchManager getLaunchManagerOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getLaunchManager();
    }

    public final static Converter getConverterOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getConverter();
    }

    public final static Resolver getResolverOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getResolver();
    }

    public final static Registry getRegistryOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getRegistry();
    }

    public final static ResourcesProvider getResourcesProviderOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getResourcesProvider();
    }

    public final static Reporter getReporterOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getReporter();
    }

    public final static Tracker getTrackerOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getTracker();
    }

    public final static TutorialController getTutorialControllerOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getTutorialController();
    }

    public final static PageStore getPageStoreOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getPageStore();
    }

    public final static FileStore getFileStoreOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getFileStore();
    }

    public final static ResultStore getResultStoreOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getResultStore();
    }

    public final static AdManager getAdManagerOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getAdManager();
    }

    public final static EventLogger getEventLoggerOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getEventLogger();
    }

    public final static FeatureEventListener getFeatureEventListenerOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getFeatureEventListener();
    }

    public final static Navigator getNavigatorOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getNavigator();
    }

    public final static History getHistoryOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getHistory();
    }

    public final static ImageLoader getImageLoaderOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getImageLoader();
    }

    public final static Base64Codec getBase64CodecOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getBase64Codec();
    }

    public final static ItemStore getItemStoreOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getItemStore();
    }

    public final static Cache getCacheOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getCache();
    }

    public final static Repository getRepositoryOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getRepository();
    }

    /**
     * Returns accessorRef, the same object as every public accessor field.
     */
    public final static ServiceAccessor getAccessor() {
        return accessorRef;
    }

    public final static DialogManager getDialogManagerOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getDialogManager();
    }

    public final static ColorUtils2 getColorUtilsOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getColorUtils();
    }

    /**
     * Reads the field directly, since there is no getter for the context.
     */
    public final static Context getAppContext(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.appContext;
    }

    public final static Network getNetworkOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getNetwork();
    }

    public final static UserSettings getUserSettingsOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getUserSettings();
    }

    public final static DialogController getDialogControllerOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getDialogController();
    }

    public final static Client getClientOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getClient();
    }

    public final static PageHolder getPageHolderOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getPageHolder();
    }

    public final static Store getStoreOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getStore();
    }

    public final static AnalyticsLogger getAnalyticsLoggerOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getAnalyticsLogger();
    }

    public final static Data getDataOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getData();
    }

    public final static Theme getThemeOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getTheme();
    }

    public final static Sensor getSensorOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getSensor();
    }

    public final static ScreenInfo getScreenInfoOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getScreenInfo();
    }

    public final static Layout getLayoutOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getLayout();
    }

    public final static BillingController getBillingControllerOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getBillingController();
    }

    public final static Menu getMenuOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getMenu();
    }

    public final static List getListOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getList();
    }

    public final static Gesture getGestureOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getGesture();
    }

    public final static LifecycleHost2 getLifecycleHost2Of(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getLifecycleHost2();
    }

    public final static FullVersionManager getFullVersionManagerOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getFullVersionManager();
    }

    public final static ProductBrowserManager getProductBrowserManagerOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getProductBrowserManager();
    }

    /**
     * Returns null before initialize, so callers that must have a locator go through
     * ServiceAccessor.locator(), which checks it.
     */
    public final static ServiceLocator2 getInstance() {
        return instance;
    }

    public final static Curve getCurveOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getCurve();
    }

    public final static Color getColorOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getColor();
    }

    public final static Path getPathOf(ServiceLocator2 serviceLocator2) {
        return serviceLocator2.getPath();
    }

    /**
     * Overwrites without checking. The once-only rule lives in initialize.
     */
    public final static void setInstance(ServiceLocator2 serviceLocator2) {
        instance = serviceLocator2;
    }

    /**
     * Implements the provider interfaces so that one object can be passed wherever a factory or
     * builder here expects one of them. That is why suppliers pass accessorRef for several
     * parameters at once. The accessor keeps no state of its own, and every service call looks up
     * the stored locator again.
     */
    public static final class ServiceAccessor implements Base64CodecProvider, RepositoryProvider, ContextProvider, LifecycleHost2Provider, ColorProvider, PathProvider, ImageProvider, BillingApiProvider, JobProvider, AuthProvider, LifecycleHostProvider, ThemeManager2Provider, MainThreadPosterProvider, PluginProvider, ClockProvider, MessageHelperProvider, LaunchManagerProvider, ResolverProvider,
            Base64Provider, SharedPreferencesProvider, MainThreadProvider, WorkerThreadProvider, TimeProvider {

        /**
         * Outside code cannot construct one; the static accessor is built through the marker
         * constructor below.
         */
        private ServiceAccessor() {
        }

        // Throws when initialize() has not been called yet.
        private final ServiceLocator2 locator() {
            // Reads the static slot on each call. An accessor made when the class loads therefore
            // sees the locator that initialize stores later.
            ServiceLocator2 instance = ServiceLocator2.getInstance();
            NullChecks.checkNotNull(instance);
            return instance;
        }

        /**
         * Does not touch the locator, so it can run before initialize. The result comes from
         * ViewBarSystem's requirePrimary.
         */
        public final PrimaryManager getTaskCenter() {
            return ViewBarSystem.Companion.requirePrimary();
        }

        public final Controller getController() {
            return ServiceLocator2.getControllerOf(locator());
        }

        /**
         * Like getTaskCenter, this is served by ViewBarSystem's requireSecondary and not by a
         * holder here.
         */
        public final SecondaryManager getWindowCenter() {
            return ViewBarSystem.Companion.requireSecondary();
        }

        public Builder getBuilder() {
            return ServiceLocator2.getBuilderOf(locator());
        }

        public final ItemStore getItemStore() {
            return ServiceLocator2.getItemStoreOf(locator());
        }

        public Converter getConverter() {
            return ServiceLocator2.getConverterOf(locator());
        }

        public final Cache getCache() {
            return ServiceLocator2.getCacheOf(locator());
        }

        public final Registry getRegistry() {
            return ServiceLocator2.getRegistryOf(locator());
        }

        public final DialogManager getDialogManager() {
            return ServiceLocator2.getDialogManagerOf(locator());
        }

        public final ResourcesProvider getResourcesProvider() {
            return ServiceLocator2.getResourcesProviderOf(locator());
        }

        public ColorUtils2 getColorUtils() {
            return ServiceLocator2.getColorUtilsOf(locator());
        }

        public final Reporter getReporter() {
            return ServiceLocator2.getReporterOf(locator());
        }

        public final Network getNetwork() {
            return ServiceLocator2.getNetworkOf(locator());
        }

        public final Tracker getTracker() {
            return ServiceLocator2.getTrackerOf(locator());
        }

        public UserSettings getUserSettings() {
            return ServiceLocator2.getUserSettingsOf(locator());
        }

        /**
         * Returns at once when a locator is already stored, so repeated calls keep the first
         * locator and every service already made through it.
         */
        public final void initialize(Context context) {
            if (ServiceLocator2.getInstance() != null) {
                return;
            }
            // Using the application context means services that keep appContext hold the app, not
            // the activity or service that called initialize.
            ServiceLocator2 serviceLocator2 = new ServiceLocator2(context.getApplicationContext(), null);
            // Stored before ThemeManager.init and the Curve run, so that anything they reach
            // through the accessor finds the locator instead of failing the null check in
            // locator().
            ServiceLocator2.setInstance(serviceLocator2);
            ThemeManager.Companion.init(ServiceLocator2.getAccessor());
            // Reads eventHolder for the Curve and calls create on it. This is the one service
            // initialize asks for directly.
            ServiceLocator2.getCurveOf(serviceLocator2).create();
        }

        public final DialogController getDialogController() {
            return ServiceLocator2.getDialogControllerOf(locator());
        }

        public Client getClient() {
            return ServiceLocator2.getClientOf(locator());
        }

        public PageHolder getPageHolder() {
            return ServiceLocator2.getPageHolderOf(locator());
        }

        public Store getStore() {
            return ServiceLocator2.getStoreOf(locator());
        }

        public final AnalyticsLogger getAnalyticsLogger() {
            return ServiceLocator2.getAnalyticsLoggerOf(locator());
        }

        public Data getData() {
            return ServiceLocator2.getDataOf(locator());
        }

        public final Theme getTheme() {
            return ServiceLocator2.getThemeOf(locator());
        }

        public final Sensor getSensor() {
            return ServiceLocator2.getSensorOf(locator());
        }

        public final ScreenInfo getScreenInfo() {
            return ServiceLocator2.getScreenInfoOf(locator());
        }

        public final Layout getLayout() {
            return ServiceLocator2.getLayoutOf(locator());
        }

        public final BillingController getBillingController() {
            return ServiceLocator2.getBillingControllerOf(locator());
        }

        public final Menu getMenu() {
            return ServiceLocator2.getMenuOf(locator());
        }

        public final List getList() {
            return ServiceLocator2.getListOf(locator());
        }

        public final Gesture getGesture() {
            return ServiceLocator2.getGestureOf(locator());
        }

        public FullVersionManager getFullVersionManager() {
            return ServiceLocator2.getFullVersionManagerOf(locator());
        }

        public final ProductBrowserManager getProductBrowserManager() {
            return ServiceLocator2.getProductBrowserManagerOf(locator());
        }

        public InitController getInitController() {
            return ServiceLocator2.getInitControllerOf(locator());
        }

        @Override
        public Resolver getResolver() {
            return ServiceLocator2.getResolverOf(locator());
        }

        public final Size getSize() {
            return ServiceLocator2.getSizeOf(locator());
        }

        @Override
        public Path getPath() {
            return ServiceLocator2.getPathOf(locator());
        }

        public final Shape getShape() {
            return ServiceLocator2.getShapeOf(locator());
        }

        @Override
        public Clock getClock() {
            return ServiceLocator2.getClockOf(locator());
        }

        public final ActivityRef getActivityRef() {
            return ServiceLocator2.getActivityRefOf(locator());
        }

        @Override
        public ThemeManager2 getThemeManager2() {
            return ServiceLocator2.getThemeManager2Of(locator());
        }

        public final Span getSpan() {
            return ServiceLocator2.getSpanOf(locator());
        }

        @Override
        public Job getJob() {
            return ServiceLocator2.getJobOf(locator());
        }

        public final SpanItem getSpanItem() {
            return ServiceLocator2.getSpanItemOf(locator());
        }

        @Override
        public MessageHelper getMessageHelper() {
            return ServiceLocator2.getMessageHelperOf(locator());
        }

        public final ViewRenderer getViewRenderer() {
            return ServiceLocator2.getViewRendererOf(locator());
        }

        @Override
        public LifecycleHost getLifecycleHost() {
            return ServiceLocator2.getLifecycleHostOf(locator());
        }

        public final Tab getTab() {
            return ServiceLocator2.getTabOf(locator());
        }

        /**
         * Always the application context stored by initialize, never an activity.
         */
        @Override
        public Context getContext() {
            return ServiceLocator2.getAppContext(locator());
        }

        @Override
        public LaunchManager getLaunchManager() {
            return ServiceLocator2.getLaunchManagerOf(locator());
        }

        public final Response getResponse() {
            return ServiceLocator2.getResponseOf(locator());
        }

        @Override
        public MainThreadPoster getMainThreadPoster() {
            return ServiceLocator2.getMainThreadPosterOf(locator());
        }

        /**
         * Hands out the inner LazyValue that configHolder holds. Callers read it themselves.
         */
        public final LazyValue getConfig() {
            return ServiceLocator2.getConfigOf(locator());
        }

        @Override
        public Repository getRepository() {
            return ServiceLocator2.getRepositoryOf(locator());
        }

        public final Download getDownload() {
            return ServiceLocator2.getDownloadOf(locator());
        }

        @Override
        public Color getColor() {
            return ServiceLocator2.getColorOf(locator());
        }

        public AdConfig getAdConfig() {
            return ServiceLocator2.getAdConfigOf(locator());
        }

        @Override
        public Plugin getPlugin() {
            return ServiceLocator2.getPluginOf(locator());
        }

        public final Sync getSync() {
            return ServiceLocator2.getSyncOf(locator());
        }

        @Override
        public Auth getAuth() {
            return ServiceLocator2.getAuthOf(locator());
        }

        public final Parser getParser() {
            return ServiceLocator2.getParserOf(locator());
        }

        @Override
        public Base64Codec getBase64Codec() {
            return ServiceLocator2.getBase64CodecOf(locator());
        }

        /**
         * Comes from PageStackConfig without the locator. The onboarding pages supplier passes it
         * to PageStackController.
         */
        public PageAnimator getPageStackAnimation() {
            return PageStackConfig.Companion.getAnimation();
        }

        @Override
        public Image getImage() {
            return ServiceLocator2.getImageOf(locator());
        }

        /**
         * Also read from PageStackConfig without the locator. getMetricStore returns the same
         * value.
         */
        public PageStackRegistry getPageStackConfigValue() {
            return PageStackConfig.Companion.getConfig();
        }

        @Override
        public LifecycleHost2 getLifecycleHost2() {
            return ServiceLocator2.getLifecycleHost2Of(locator());
        }

        public final NamedFactory getNamedFactory() {
            return ServiceLocator2.getNamedFactoryOf(locator());
        }

        @Override
        public BillingApi getBillingApi() {
            return ServiceLocator2.getBillingApiOf(locator());
        }

        public final OverrideStore getOverrideStore() {
            return ServiceLocator2.getOverrideStoreOf(locator());
        }

        public final PageStore getPageStore() {
            return ServiceLocator2.getPageStoreOf(locator());
        }

        public Share getShare() {
            return ServiceLocator2.getShareOf(locator());
        }

        public final FileStore getFileStore() {
            return ServiceLocator2.getFileStoreOf(locator());
        }

        public final SearchEngineStore getSearchEngineStore() {
            return ServiceLocator2.getSearchEngineStoreOf(locator());
        }

        public final ResultStore getResultStore() {
            return ServiceLocator2.getResultStoreOf(locator());
        }

        public final Receiver getReceiver() {
            return ServiceLocator2.getReceiverOf(locator());
        }

        public final AdManager getAdManager() {
            return ServiceLocator2.getAdManagerOf(locator());
        }

        public Service getService() {
            return ServiceLocator2.getServiceOf(locator());
        }

        public final EventLogger getEventLogger() {
            return ServiceLocator2.getEventLoggerOf(locator());
        }

        public Exporter getExporter() {
            return ServiceLocator2.getExporterOf(locator());
        }

        public final FeatureEventListener getFeatureEventListener() {
            return ServiceLocator2.getFeatureEventListenerOf(locator());
        }

        public final Observer getObserver() {
            return ServiceLocator2.getObserverOf(locator());
        }

        public final Navigator getNavigator() {
            return ServiceLocator2.getNavigatorOf(locator());
        }

        public final StoreStarter getStoreStarter() {
            return ServiceLocator2.getStoreStarterOf(locator());
        }

        public final History getHistory() {
            return ServiceLocator2.getHistoryOf(locator());
        }

        public final Key getKey() {
            return ServiceLocator2.getKeyOf(locator());
        }

        public final ImageLoader getImageLoader() {
            return ServiceLocator2.getImageLoaderOf(locator());
        }

        public SignalProvider getSignalProvider() {
            return ServiceLocator2.getSignalProviderOf(locator());
        }

        /**
         * Reads clockHolder, the same Base64Codec as getBase64Codec and getEncoder.
         */
        @Override
        public Base64Codec getCodec() {
            return getBase64Codec();
        }

        /** The app's preference files, by name. */
        @Override
        public SharedPreferencesProvider.Files getPreferences() {
            // The returned function looks up the context each time it is applied. It can be made
            // before initialize but fails when used before it. MODE_PRIVATE keeps each named file
            // readable only by this app.
            return name -> getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        }

        @Override
        public MainThreadPoster getMainThread() {
            // The same MainThreadPoster that pluginHolder holds.
            return getMainThreadPoster();
        }

        @Override
        public WorkerThreads getWorkerThread() {
            // Not held in any holder, so each call returns a new WorkerThreads.
            return new WorkerThreads();
        }

        @Override
        public Clock now() {
            // Returns the Clock from mapperHolder, not a time reading.
            return getClock();
        }

        /*
         * The names the app's callers use for the services above; each is the same service.
         */

        public final AdManager getDecoder() {
            return getAdManager();
        }

        /**
         * Returns the Base64Codec from clockHolder.
         */
        public final Base64Codec getEncoder() {
            return getBase64Codec();
        }

        /**
         * Returns the FullVersionManager from gestureHolder.
         */
        public final FullVersionManager getBridge() {
            return getFullVersionManager();
        }

        /**
         * Returns the InitController from initHolder.
         */
        public final InitController getFont() {
            return getInitController();
        }

        /**
         * Returns the AdConfig from uploadHolder.
         */
        public final AdConfig getValueStore() {
            return getAdConfig();
        }

        /**
         * Returns the FeatureEventListener from settingsHolder. The locator's private getQueue
         * returns the Queue instead.
         */
        public final FeatureEventListener getQueue() {
            return getFeatureEventListener();
        }

        /**
         * Returns the LifecycleHost from handlerHolder.
         */
        public final LifecycleHost getColorSource() {
            return getLifecycleHost();
        }

        /**
         * Returns the ProductBrowserManager from pageFlowHolder.
         */
        public final ProductBrowserManager getPageFlow() {
            return getProductBrowserManager();
        }

        /**
         * Returns the SignalProvider from adapterHolder.
         */
        public final SignalProvider getHandlerAccess2() {
            return getSignalProvider();
        }

        /**
         * Comes from PageStackConfig, like getPageStackConfigValue, and needs no locator.
         */
        public final PageStackRegistry getMetricStore() {
            return getPageStackConfigValue();
        }

        /**
         * Returns the AnalyticsLogger that the View in viewHolder created.
         */
        public final AnalyticsLogger getScope() {
            return getAnalyticsLogger();
        }

        /**
         * Returns the BillingApi that the Decoder in decoderHolder created.
         */
        public final BillingApi getBridgeClient() {
            return getBillingApi();
        }

        public final TutorialController getTutorialController() {
            // Reads tutorialHolder through its static bridge.
            return ServiceLocator2.getTutorialControllerOf(locator());
        }

        public final TutorialController getDraw() {
            return getTutorialController();
        }

        /**
         * Returns the Data that the State in taskHolder created.
         */
        public final Data getErrorReporter() {
            return getData();
        }

        /**
         * Returns the ResourcesProvider from loggerHolder.
         */
        public final ResourcesProvider getMapperAccess() {
            return getResourcesProvider();
        }

        /** The web view asks the request blocker whether blocking is on as metrics. */
        public final RequestBlocker getMetrics() {
            // Reads the locator's holder field directly instead of going through a getXOf bridge.
            // The cast must match what the requestBlockerHolder supplier builds.
            return (RequestBlocker) locator().requestBlockerHolder.getValue();
        }

        /** The web view asks the request blocker which URLs are blocked as accounts. */
        public final RequestBlocker getAccounts() {
            // The same RequestBlocker object as getMetrics.
            return getMetrics();
        }

        public final PageLoadTimer getTimer() {
            // Reads pageLoadTimerHolder directly.
            return (PageLoadTimer) locator().pageLoadTimerHolder.getValue();
        }

        public final UserAgentProvider getValidatorAccess() {
            // Reads userAgentHolder, whose provider was built with appContext.
            return (UserAgentProvider) locator().userAgentHolder.getValue();
        }

        public final Resolver getFactoryAccess() {
            // Returns the Resolver from resolverHolder.
            return getResolver();
        }

        public final LocationStore getProviderAccess() {
            // Reads providerAccessHolder directly for the LocationStore.
            return (LocationStore) locator().providerAccessHolder.getValue();
        }

        public final PurchaseCanceledStore getFormatStore() {
            // The purchase-canceled store was built with the FullVersionManager from
            // gestureHolder.
            return (PurchaseCanceledStore) locator().formatStoreHolder.getValue();
        }

        /** Onboarding flushes the pages host when it is left, and opens its terms there. */
        public final PageActions getOnBoardingManager() {
            // The same Controller that getController and getHandlerAccess return, typed as
            // PageActions.
            return getController();
        }

        public final BrowserLauncher getHandlerAccess() {
            // The same Controller, typed as BrowserLauncher.
            return getController();
        }

        /** Onboarding hands its activity and lifecycle to the current-activity reference. */
        public final EventDispatcher getOptionStore() {
            // The same ActivityRef that getActivityRef returns, typed as EventDispatcher.
            return getActivityRef();
        }

        public final PageResources getReceiverStore() {
            // The started PageStackController from onBoardingPagesHolder, typed as PageResources.
            return (PageResources) locator().onBoardingPagesHolder.getValue();
        }

        public final StateStore getMedia() {
            // Reads bookmarkSelectionHolder. Every caller gets the StateStore made there.
            return (StateStore) locator().bookmarkSelectionHolder.getValue();
        }

        /** A bookmark opens as any page the app navigates to. */
        public final ViewRenderer getTabList() {
            // The same ViewRenderer as getViewRenderer, from spanListHolder.
            return getViewRenderer();
        }

        public final SearchBarState getSearchBarState() {
            // Reads searchBarHolder for the SearchBarState it holds.
            return (SearchBarState) locator().searchBarHolder.getValue();
        }

        public final SearchEngineSettings getSearchEngineSettings() {
            // Reads searchEngineSettingsHolder, which is backed by the search_engine preference
            // file.
            return (SearchEngineSettings) locator().searchEngineSettingsHolder.getValue();
        }

        public final LocationSettings getLocationSettings() {
            // Reads locationSettingsHolder.
            return (LocationSettings) locator().locationSettingsHolder.getValue();
        }

        /** The floating windows build their search and home URLs with the chosen search engine. */
        public final UrlProvider getAuthStore() {
            // The same SearchEngineSettings as getSearchEngineSettings, typed as UrlProvider.
            return getSearchEngineSettings();
        }

        public final FeatureToggles getResolverAccess() {
            // The same LocationSettings as getLocationSettings, typed as FeatureToggles.
            return getLocationSettings();
        }

        /** The theme reads the system's settings through the app's context. */
        public Context getRouter() {
            // The same application context that getContext returns.
            return getContext();
        }

        /**
         * The marker is ignored. It only gives the static field a public way to build the
         * accessor.
         */
        public ServiceAccessor(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Only stores the context and hands each holder its supplier. Suppliers that read another
     * holder or appContext capture this; the rest are static and reach other services through
     * accessorRef.
     */
    private ServiceLocator2(Context context) {
        this.appContext = context;
        // Every holder below comes from this one factory companion.
        LazyFactory.Companion companion = LazyFactory.Companion;
        this.pageStoreHolder = companion.create(ServiceLocator2::pageStoreHolder$lambda$0);
        this.fileStoreHolder = companion.create(ServiceLocator2::fileStoreHolder$lambda$1);
        this.resultHolder = companion.create(ServiceLocator2::resultHolder$lambda$2);
        this.routerHolder = companion.create(ServiceLocator2::routerHolder$lambda$3);
        this.timerHolder = companion.create(ServiceLocator2::timerHolder$lambda$4);
        this.settingsHolder = companion.create(ServiceLocator2::settingsHolder$lambda$5);
        this.navigatorHolder = companion.create(ServiceLocator2::navigatorHolder$lambda$6);
        this.historyHolder = companion.create(ServiceLocator2::historyHolder$lambda$7);
        this.imageLoaderHolder = companion.create(ServiceLocator2::imageLoaderHolder$lambda$8);
        this.clockHolder = companion.create(ServiceLocator2::clockHolder$lambda$9);
        this.pathHolder = companion.create(ServiceLocator2::pathHolder$lambda$10);
        this.cacheHolder = companion.create(ServiceLocator2::cacheHolder$lambda$11);
        this.mediaHolder = companion.create(ServiceLocator2::mediaHolder$lambda$12);
        this.dialogHolder = companion.create(ServiceLocator2::dialogHolder$lambda$13);
        this.sessionHolder = companion.create(ServiceLocator2::sessionHolder$lambda$14);
        this.networkHolder = companion.create(ServiceLocator2::networkHolder$lambda$15);
        // Reads queueHolder, which is assigned further down. The supplier works only if it runs
        // after the constructor has set that field; the same holds for every this-capturing
        // supplier that follows.
        this.threadHolder = companion.create(() -> {
            return createThreadPool(this);
        });
        this.queueHolder = companion.create(ServiceLocator2::queueHolder$lambda$16);
        this.activityHolder = companion.create(ServiceLocator2::activityHolder$lambda$17);
        this.browserHolder = companion.create(ServiceLocator2::browserHolder$lambda$18);
        this.pageHolder = companion.create(ServiceLocator2::pageHolder$lambda$19);
        this.storeHolder = companion.create(ServiceLocator2::storeHolder$lambda$20);
        // Reads viewHolder, assigned later, for the View that creates the AnalyticsLogger.
        this.scopeHolder = companion.create(() -> {
            return scopeHolder$lambda$21(this);
        });
        this.viewHolder = companion.create(ServiceLocator2::viewHolder$lambda$22);
        // Reads taskHolder, assigned later, for the State that creates the Data.
        this.dataHolder = companion.create(() -> {
            return dataHolder$lambda$23(this);
        });
        this.taskHolder = companion.create(ServiceLocator2::taskHolder$lambda$24);
        this.themeHolder = companion.create(ServiceLocator2::themeHolder$lambda$25);
        this.sensorHolder = companion.create(ServiceLocator2::sensorHolder$lambda$26);
        this.stateHolder = companion.create(ServiceLocator2::stateHolder$lambda$27);
        this.layoutHolder = companion.create(ServiceLocator2::layoutHolder$lambda$28);
        this.inputHolder = companion.create(ServiceLocator2::inputHolder$lambda$29);
        this.mapHolder = companion.create(ServiceLocator2::mapHolder$lambda$30);
        this.listHolder = companion.create(ServiceLocator2::listHolder$lambda$31);
        this.menuHolder = companion.create(ServiceLocator2::menuHolder$lambda$32);
        // Reads drawHolder, assigned later, for the Dispatch that creates the LifecycleHost2.
        this.fragmentHolder = companion.create(() -> {
            return fragmentHolder$lambda$33(this);
        });
        this.drawHolder = companion.create(ServiceLocator2::drawHolder$lambda$34);
        this.gestureHolder = companion.create(ServiceLocator2::gestureHolder$lambda$35);
        this.pageFlowHolder = companion.create(ServiceLocator2::pageFlowHolder$lambda$36);
        this.eventHolder = companion.create(ServiceLocator2::eventHolder$lambda$37);
        this.colorHolder = companion.create(ServiceLocator2::colorHolder$lambda$38);
        // Reads bridgeHolder, assigned later, for the PathBuilder that creates the Path.
        this.dispatchHolder = companion.create(() -> {
            return dispatchHolder$lambda$39(this);
        });
        this.bridgeHolder = companion.create(ServiceLocator2::bridgeHolder$lambda$40);
        this.initHolder = companion.create(ServiceLocator2::initHolder$lambda$41);
        this.fontHolder = companion.create(ServiceLocator2::fontHolder$lambda$42);
        this.shapeHolder = companion.create(ServiceLocator2::shapeHolder$lambda$43);
        this.pathBuilderHolder = companion.create(ServiceLocator2::pathBuilderHolder$lambda$44);
        this.sizeHolder = companion.create(ServiceLocator2::sizeHolder$lambda$45);
        this.spanHolder = companion.create(ServiceLocator2::spanHolder$lambda$46);
        // Started as it is built, so the page stack views can make its pages' views.
        this.onBoardingPagesHolder = companion.create(() -> {
            // The ActivityRef fills both the second and fourth arguments. The FullVersionManager
            // comes from gestureHolder and the animation from PageStackConfig, and all of these go
            // through accessorRef, so the locator must already be stored.
            final PageStackController pages = new PageStackController(accessorRef.getFullVersionManager(),
                    accessorRef.getActivityRef(), accessorRef.getPageStackAnimation(), accessorRef.getActivityRef());
            pages.start();
            return pages;
        });
        this.spanListHolder = companion.create(ServiceLocator2::spanListHolder$lambda$47);
        this.tabHolder = companion.create(ServiceLocator2::tabHolder$lambda$48);
        // Reads requestHolder, assigned later, and takes the Image from that Request.
        this.imageHolder = companion.create(() -> {
            return imageHolder$lambda$49(this);
        });
        this.requestHolder = companion.create(ServiceLocator2::requestHolder$lambda$50);
        this.responseHolder = companion.create(ServiceLocator2::responseHolder$lambda$51);
        this.configHolder = companion.create(ServiceLocator2::configHolder$lambda$52);
        this.downloadHolder = companion.create(ServiceLocator2::downloadHolder$lambda$53);
        this.uploadHolder = companion.create(ServiceLocator2::uploadHolder$lambda$54);
        this.syncHolder = companion.create(ServiceLocator2::syncHolder$lambda$55);
        this.parserHolder = companion.create(ServiceLocator2::parserHolder$lambda$56);
        // Reads decoderHolder, assigned later, for the Decoder that creates the BillingApi.
        this.encoderHolder = companion.create(() -> {
            return encoderHolder$lambda$57(this);
        });
        this.decoderHolder = companion.create(ServiceLocator2::decoderHolder$lambda$58);
        this.cursorHolder = companion.create(ServiceLocator2::cursorHolder$lambda$59);
        this.tokenHolder = companion.create(ServiceLocator2::tokenHolder$lambda$60);
        this.shareHolder = companion.create(ServiceLocator2::shareHolder$lambda$61);
        this.broadcastHolder = companion.create(ServiceLocator2::broadcastHolder$lambda$62);
        this.receiverHolder = companion.create(ServiceLocator2::receiverHolder$lambda$63);
        this.serviceHolder = companion.create(ServiceLocator2::serviceHolder$lambda$64);
        this.jobHolder = companion.create(ServiceLocator2::jobHolder$lambda$65);
        // Reads importerHolder, assigned later, for the Importer that creates the Exporter.
        this.exporterHolder = companion.create(() -> {
            return exporterHolder$lambda$66(this);
        });
        this.importerHolder = companion.create(ServiceLocator2::importerHolder$lambda$67);
        this.observerHolder = companion.create(ServiceLocator2::observerHolder$lambda$68);
        this.authHolder = companion.create(ServiceLocator2::authHolder$lambda$69);
        this.storeActivityHolder = companion.create(ServiceLocator2::storeActivityHolder$lambda$70);
        this.keyHolder = companion.create(ServiceLocator2::keyHolder$lambda$71);
        this.adapterHolder = companion.create(ServiceLocator2::adapterHolder$lambda$72);
        this.controllerHolder = companion.create(ServiceLocator2::controllerHolder$lambda$73);
        this.providerHolder = companion.create(ServiceLocator2::providerHolder$lambda$74);
        this.handlerHolder = companion.create(ServiceLocator2::handlerHolder$lambda$75);
        // Reads factoryHolder, assigned later, for the Factory that creates the ThemeManager2.
        this.builderHolder = companion.create(() -> {
            return builderHolder$lambda$76(this);
        });
        this.factoryHolder = companion.create(ServiceLocator2::factoryHolder$lambda$77);
        this.pluginHolder = companion.create(ServiceLocator2::pluginHolder$lambda$78);
        this.widgetHolder = companion.create(ServiceLocator2::widgetHolder$lambda$79);
        this.mapperHolder = companion.create(ServiceLocator2::mapperHolder$lambda$80);
        this.validatorHolder = companion.create(ServiceLocator2::validatorHolder$lambda$81);
        this.formatterHolder = companion.create(ServiceLocator2::formatterHolder$lambda$82);
        this.converterHolder = companion.create(ServiceLocator2::converterHolder$lambda$83);
        this.resolverHolder = companion.create(ServiceLocator2::resolverHolder$lambda$84);
        this.registryHolder = companion.create(ServiceLocator2::registryHolder$lambda$85);
        this.loggerHolder = companion.create(ServiceLocator2::loggerHolder$lambda$86);
        this.reporterHolder = companion.create(ServiceLocator2::reporterHolder$lambda$87);
        this.trackerHolder = companion.create(ServiceLocator2::trackerHolder$lambda$88);
        // Both this holder and tutorialHolder get their object from a new factory's create.
        this.locationSettingsHolder = companion.create(() -> new FeatureSettingFactory().create());
        this.tutorialHolder = companion.create(() -> new FeatureConfigFactory().create());
        // The blocker and the user agent provider take the application context, so neither keeps
        // an activity.
        this.requestBlockerHolder = companion.create(() -> new RequestBlocker(this.appContext));
        // PageLoadTimer and the two state holders below need no arguments.
        this.pageLoadTimerHolder = companion.create(PageLoadTimer::new);
        this.userAgentHolder = companion.create(() -> new UserAgentProvider(this.appContext));
        this.bookmarkSelectionHolder = companion.create(StateStore::new);
        this.searchBarHolder = companion.create(SearchBarState::new);
        // Holds the LocationStore that getProviderAccess returns.
        this.providerAccessHolder = companion.create(() -> new LocationStoreFactory().create());
        // Goes through accessorRef, so it reads gestureHolder of the stored locator.
        this.formatStoreHolder = companion.create(() -> new PurchaseCanceledStore(accessorRef.getFullVersionManager()));
        // The preference file name picks the file the settings read and write. A different name
        // would start from an empty file and lose saved engine choices.
        this.searchEngineSettingsHolder = companion.create(() -> new SearchEngineSettings(
                this.appContext.getSharedPreferences("search_engine", Context.MODE_PRIVATE)));
    }

    /**
     * Static suppliers like this one use no locator state. Those that need services get them
     * through accessorRef.
     */
    private static final PageStore pageStoreHolder$lambda$0() {
        return new PageStoreFactory().create();
    }

    private static final FileStore fileStoreHolder$lambda$1() {
        return new FileStoreFactory().create();
    }

    private static final ResultStore resultHolder$lambda$2() {
        return new ResultStoreFactory().create();
    }

    private static final AdManager routerHolder$lambda$3() {
        return new AdManagerFactory().create();
    }

    private static final EventLogger timerHolder$lambda$4() {
        return new EventLoggerFactory().create();
    }

    /**
     * Returns the FeatureEventListener that createPlatformFactory makes.
     */
    private static final FeatureEventListener settingsHolder$lambda$5() {
        return new PlatformFactoryProvider().createPlatformFactory();
    }

    private static final Navigator navigatorHolder$lambda$6() {
        return new NavigatorFactory().create();
    }

    private static final History historyHolder$lambda$7() {
        return new HistoryFactory().create();
    }

    /**
     * The factory is given the accessor, so what it builds reaches other services only through the
     * stored locator.
     */
    private static final ImageLoader imageLoaderHolder$lambda$8() {
        return new ImageLoaderFactory(accessorRef).create();
    }

    private static final Base64Codec clockHolder$lambda$9() {
        return new Base64CodecFactory().create();
    }

    private static final ItemStore pathHolder$lambda$10() {
        return new ItemStoreFactory().create();
    }

    private static final Cache cacheHolder$lambda$11() {
        // The Cache comes from ImplFactory.createImpl.
        return new ImplFactory().createImpl();
    }

    private static final Repository mediaHolder$lambda$12() {
        return new RepositoryFactory(accessorRef).create();
    }

    private static final DialogManager dialogHolder$lambda$13() {
        return new DialogManagerFactory(accessorRef).create();
    }

    private static final ColorUtils2 sessionHolder$lambda$14() {
        return new ContextualFactory(accessorRef).create();
    }

    private static final Network networkHolder$lambda$15() {
        return new NetworkFactory().create();
    }

    /**
     * Asks the Queue of the same locator for the UserSettings that threadHolder keeps.
     */
    private static final UserSettings createThreadPool(ServiceLocator2 locator) {
        return locator.getQueue().create();
    }

    private static final Queue queueHolder$lambda$16() {
        // The one accessor is passed for all five arguments, so each dependency the Queue asks for
        // is answered through the stored locator.
        return new Queue(accessorRef, accessorRef, accessorRef, accessorRef, accessorRef);
    }

    private static final DialogController activityHolder$lambda$17() {
        return new DialogControllerFactory().create();
    }

    private static final Client browserHolder$lambda$18() {
        return new ClientFactory(accessorRef).createClient();
    }

    private static final PageHolder pageHolder$lambda$19() {
        return new PageHolderFactory(accessorRef).create();
    }

    private static final Store storeHolder$lambda$20() {
        return new StoreFactory(accessorRef).create();
    }

    private static final AnalyticsLogger scopeHolder$lambda$21(ServiceLocator2 locator) {
        // Two steps: read the View from viewHolder, then call create on it to get the
        // AnalyticsLogger.
        return locator.getView().create();
    }

    private static final View viewHolder$lambda$22() {
        // The same pattern as the Queue, with the accessor for all five arguments.
        return new View(accessorRef, accessorRef, accessorRef, accessorRef, accessorRef);
    }

    private static final Data dataHolder$lambda$23(ServiceLocator2 locator) {
        // Two steps: read the State from taskHolder, then call create on it to get the Data.
        return locator.getState().create();
    }

    private static final State taskHolder$lambda$24() {
        // Takes the accessor for all four arguments.
        return new State(accessorRef, accessorRef, accessorRef, accessorRef);
    }

    private static final Theme themeHolder$lambda$25() {
        return new ThemeFactory().create();
    }

    private static final Sensor sensorHolder$lambda$26() {
        return new SensorFactory().create();
    }

    private static final ScreenInfo stateHolder$lambda$27() {
        return new ScreenInfoFactory().createScreenInfo();
    }

    private static final Layout layoutHolder$lambda$28() {
        return new LayoutFactory().create();
    }

    private static final BillingController inputHolder$lambda$29() {
        return new BillingControllerFactory().create();
    }

    private static final Menu mapHolder$lambda$30() {
        return new MenuFactory().create();
    }

    private static final List listHolder$lambda$31() {
        return new ListFactory().create();
    }

    private static final Gesture menuHolder$lambda$32() {
        return new GestureFactory().create();
    }

    private static final LifecycleHost2 fragmentHolder$lambda$33(ServiceLocator2 locator) {
        // Two steps: read the Dispatch from drawHolder, then call create on it to get the
        // LifecycleHost2.
        return locator.getDispatch().create();
    }

    private static final Dispatch drawHolder$lambda$34() {
        return new Dispatch(accessorRef, accessorRef, accessorRef, accessorRef, accessorRef);
    }

    private static final FullVersionManager gestureHolder$lambda$35() {
        return new FullVersionManagerFactory().create();
    }

    private static final ProductBrowserManager pageFlowHolder$lambda$36() {
        return new ProductBrowserManagerFactory().create();
    }

    private static final Curve eventHolder$lambda$37() {
        return new CurveFactory().create();
    }

    private static final Color colorHolder$lambda$38() {
        return new ColorFactory().create();
    }

    private static final Path dispatchHolder$lambda$39(ServiceLocator2 locator) {
        // Two steps: read the PathBuilder from bridgeHolder, then call create on it to get the
        // Path.
        return locator.getPathBuilder().create();
    }

    private static final PathBuilder bridgeHolder$lambda$40() {
        return new PathBuilder(accessorRef, accessorRef, accessorRef, accessorRef, accessorRef);
    }

    private static final InitController initHolder$lambda$41() {
        // The InitController comes from RemoteConfigResultCode.create.
        return new RemoteConfigResultCode().create();
    }

    private static final Size fontHolder$lambda$42() {
        return new SizeFactory().create();
    }

    private static final Shape shapeHolder$lambda$43() {
        return new ShapeFactory().create();
    }

    private static final ActivityRef pathBuilderHolder$lambda$44() {
        return new ActivityRefFactory().create();
    }

    private static final Span sizeHolder$lambda$45() {
        return new SpanFactory().create();
    }

    private static final SpanItem spanHolder$lambda$46() {
        return new SpanItemFactory().create();
    }

    private static final ViewRenderer spanListHolder$lambda$47() {
        return new ViewRendererFactory().create();
    }

    private static final Tab tabHolder$lambda$48() {
        return new TabFactory().create();
    }

    private static final Image imageHolder$lambda$49(ServiceLocator2 locator) {
        // Takes the Image that the Request in requestHolder gives back, not one built here.
        return locator.getRequest().getImage();
    }

    private static final Request requestHolder$lambda$50() {
        // The Request takes the accessor for both arguments.
        return new Request(accessorRef, accessorRef);
    }

    private static final Response responseHolder$lambda$51() {
        return new ResponseFactory().create();
    }

    private static final LazyValue configHolder$lambda$52() {
        // The arguments are passed as they stand. create returns a LazyValue, which configHolder
        // then holds as its value.
        return new ConfigBuilder(false, false, 0L, 0L, 0L, 0L, 63, null).create();
    }

    private static final Download downloadHolder$lambda$53() {
        return new DownloadFactory().create();
    }

    private static final AdConfig uploadHolder$lambda$54() {
        // The accessor fills the first five arguments. The other arguments are passed as they
        // stand.
        return new OnboardingStateProvider(accessorRef, accessorRef, accessorRef, accessorRef, accessorRef, null, null, 96, null).create();
    }

    private static final Sync syncHolder$lambda$55() {
        return new SyncFactory().create();
    }

    private static final Parser parserHolder$lambda$56() {
        return new ParserFactory().create();
    }

    private static final BillingApi encoderHolder$lambda$57(ServiceLocator2 locator) {
        // Two steps: read the Decoder from decoderHolder, then call create on it to get the
        // BillingApi.
        return locator.getDecoder().create();
    }

    private static final Decoder decoderHolder$lambda$58() {
        // The Decoder takes the accessor for all six arguments.
        return new Decoder(accessorRef, accessorRef, accessorRef, accessorRef, accessorRef, accessorRef);
    }

    private static final NamedFactory cursorHolder$lambda$59() {
        return new NamedFactoryProvider().create();
    }

    private static final OverrideStore tokenHolder$lambda$60() {
        return new OverrideStoreFactory().create();
    }

    private static final Share shareHolder$lambda$61() {
        return new ShareFactory(accessorRef).create();
    }

    private static final SearchEngineStore broadcastHolder$lambda$62() {
        return new SearchEngineStoreFactory().create();
    }

    private static final Receiver receiverHolder$lambda$63() {
        return new ReceiverFactory().create();
    }

    private static final Service serviceHolder$lambda$64() {
        // The Service is what CertificatePinConfig.buildPinner returns.
        return new CertificatePinConfig().buildPinner();
    }

    private static final Job jobHolder$lambda$65() {
        return new JobFactory(accessorRef).create();
    }

    private static final Exporter exporterHolder$lambda$66(ServiceLocator2 locator) {
        // Two steps: read the Importer from importerHolder, then call create on it to get the
        // Exporter.
        return locator.getImporter().create();
    }

    private static final Importer importerHolder$lambda$67() {
        return new Importer(accessorRef, accessorRef, accessorRef, accessorRef, accessorRef);
    }

    private static final Observer observerHolder$lambda$68() {
        return new ObserverFactory().create();
    }

    private static final Auth authHolder$lambda$69() {
        return new AuthFactory(accessorRef).create();
    }

    private static final StoreStarter storeActivityHolder$lambda$70() {
        return new StoreStarterFactory().create();
    }

    private static final Key keyHolder$lambda$71() {
        return new KeyFactory().create();
    }

    private static final SignalProvider adapterHolder$lambda$72() {
        return new SignalProviderFactory(accessorRef).create();
    }

    private static final Controller controllerHolder$lambda$73() {
        return new ControllerFactory().create();
    }

    private static final Builder providerHolder$lambda$74() {
        return new BuilderFactory(accessorRef).create();
    }

    private static final LifecycleHost handlerHolder$lambda$75() {
        // The LifecycleHost comes from PipelineFactory.
        return new PipelineFactory().create();
    }

    private static final ThemeManager2 builderHolder$lambda$76(ServiceLocator2 locator) {
        // Two steps: read the Factory from factoryHolder, then call create on it to get the
        // ThemeManager2.
        return locator.getFactory().create();
    }

    private static final Factory factoryHolder$lambda$77() {
        return new Factory(accessorRef, accessorRef, accessorRef, accessorRef, accessorRef);
    }

    private static final MainThreadPoster pluginHolder$lambda$78() {
        return new MainThreadPosterFactory().create();
    }

    private static final Plugin widgetHolder$lambda$79() {
        return new PluginFactory().create();
    }

    private static final Clock mapperHolder$lambda$80() {
        return new ClockFactory().create();
    }

    private static final MessageHelper validatorHolder$lambda$81() {
        return new MessageHelperFactory(accessorRef, accessorRef).create();
    }

    private static final LaunchManager formatterHolder$lambda$82() {
        // The LaunchManager factory takes the accessor for all six arguments.
        return new LaunchManagerFactory(accessorRef, accessorRef, accessorRef, accessorRef, accessorRef, accessorRef).create();
    }

    private static final Converter converterHolder$lambda$83() {
        return new ConverterFactory(accessorRef, accessorRef).create();
    }

    private static final Resolver resolverHolder$lambda$84() {
        return new ResolverFactory(accessorRef).create();
    }

    private static final Registry registryHolder$lambda$85() {
        return new RegistryFactory().create();
    }

    private static final ResourcesProvider loggerHolder$lambda$86() {
        return new ResourcesProviderFactory().create();
    }

    private static final Reporter reporterHolder$lambda$87() {
        return new ReporterFactory().create();
    }

    private static final Tracker trackerHolder$lambda$88() {
        return new TrackerFactory().create();
    }

    /**
     * Each private getter casts its holder's value to the type it returns. A supplier that
     * returned another type would throw ClassCastException here on read.
     */
    private final PageStore getPageStore() {
        return (PageStore) this.pageStoreHolder.getValue();
    }

    private final FileStore getFileStore() {
        return (FileStore) this.fileStoreHolder.getValue();
    }

    private final ResultStore getResultStore() {
        return (ResultStore) this.resultHolder.getValue();
    }

    private final AdManager getAdManager() {
        return (AdManager) this.routerHolder.getValue();
    }

    private final EventLogger getEventLogger() {
        return (EventLogger) this.timerHolder.getValue();
    }

    private final FeatureEventListener getFeatureEventListener() {
        return (FeatureEventListener) this.settingsHolder.getValue();
    }

    private final Navigator getNavigator() {
        return (Navigator) this.navigatorHolder.getValue();
    }

    private final History getHistory() {
        return (History) this.historyHolder.getValue();
    }

    private final ImageLoader getImageLoader() {
        return (ImageLoader) this.imageLoaderHolder.getValue();
    }

    private final Base64Codec getBase64Codec() {
        // Reads clockHolder, which holds the Base64Codec.
        return (Base64Codec) this.clockHolder.getValue();
    }

    private final ItemStore getItemStore() {
        return (ItemStore) this.pathHolder.getValue();
    }

    private final Cache getCache() {
        return (Cache) this.cacheHolder.getValue();
    }

    private final Repository getRepository() {
        return (Repository) this.mediaHolder.getValue();
    }

    private final DialogManager getDialogManager() {
        return (DialogManager) this.dialogHolder.getValue();
    }

    private final ColorUtils2 getColorUtils() {
        return (ColorUtils2) this.sessionHolder.getValue();
    }

    private final Network getNetwork() {
        return (Network) this.networkHolder.getValue();
    }

    private final UserSettings getUserSettings() {
        // Reads threadHolder, which holds the UserSettings made from the Queue.
        return (UserSettings) this.threadHolder.getValue();
    }

    private final Queue getQueue() {
        // Read only by createThreadPool. The accessor's getQueue is a different method that
        // returns the FeatureEventListener.
        return (Queue) this.queueHolder.getValue();
    }

    private final DialogController getDialogController() {
        return (DialogController) this.activityHolder.getValue();
    }

    private final Client getClient() {
        return (Client) this.browserHolder.getValue();
    }

    private final PageHolder getPageHolder() {
        return (PageHolder) this.pageHolder.getValue();
    }

    private final Store getStore() {
        return (Store) this.storeHolder.getValue();
    }

    private final AnalyticsLogger getAnalyticsLogger() {
        return (AnalyticsLogger) this.scopeHolder.getValue();
    }

    private final View getView() {
        return (View) this.viewHolder.getValue();
    }

    private final Data getData() {
        return (Data) this.dataHolder.getValue();
    }

    private final State getState() {
        return (State) this.taskHolder.getValue();
    }

    private final Theme getTheme() {
        return (Theme) this.themeHolder.getValue();
    }

    private final Sensor getSensor() {
        return (Sensor) this.sensorHolder.getValue();
    }

    private final ScreenInfo getScreenInfo() {
        return (ScreenInfo) this.stateHolder.getValue();
    }

    private final Layout getLayout() {
        return (Layout) this.layoutHolder.getValue();
    }

    private final BillingController getBillingController() {
        return (BillingController) this.inputHolder.getValue();
    }

    private final Menu getMenu() {
        return (Menu) this.mapHolder.getValue();
    }

    private final List getList() {
        return (List) this.listHolder.getValue();
    }

    private final Gesture getGesture() {
        return (Gesture) this.menuHolder.getValue();
    }

    private final LifecycleHost2 getLifecycleHost2() {
        return (LifecycleHost2) this.fragmentHolder.getValue();
    }

    private final Dispatch getDispatch() {
        return (Dispatch) this.drawHolder.getValue();
    }

    private final FullVersionManager getFullVersionManager() {
        return (FullVersionManager) this.gestureHolder.getValue();
    }

    private final ProductBrowserManager getProductBrowserManager() {
        return (ProductBrowserManager) this.pageFlowHolder.getValue();
    }

    private final Curve getCurve() {
        return (Curve) this.eventHolder.getValue();
    }

    private final Color getColor() {
        return (Color) this.colorHolder.getValue();
    }

    private final Path getPath() {
        return (Path) this.dispatchHolder.getValue();
    }

    private final PathBuilder getPathBuilder() {
        return (PathBuilder) this.bridgeHolder.getValue();
    }

    private final InitController getInitController() {
        return (InitController) this.initHolder.getValue();
    }

    private final Size getSize() {
        return (Size) this.fontHolder.getValue();
    }

    private final Shape getShape() {
        return (Shape) this.shapeHolder.getValue();
    }

    private final ActivityRef getActivityRef() {
        return (ActivityRef) this.pathBuilderHolder.getValue();
    }

    private final Span getSpan() {
        return (Span) this.sizeHolder.getValue();
    }

    private final SpanItem getSpanItem() {
        return (SpanItem) this.spanHolder.getValue();
    }

    private final ViewRenderer getViewRenderer() {
        return (ViewRenderer) this.spanListHolder.getValue();
    }

    private final Tab getTab() {
        return (Tab) this.tabHolder.getValue();
    }

    private final Image getImage() {
        return (Image) this.imageHolder.getValue();
    }

    private final Request getRequest() {
        return (Request) this.requestHolder.getValue();
    }

    private final Response getResponse() {
        return (Response) this.responseHolder.getValue();
    }

    private final LazyValue getConfig() {
        // Casts to LazyValue because configHolder's value is itself a holder.
        return (LazyValue) this.configHolder.getValue();
    }

    private final Download getDownload() {
        return (Download) this.downloadHolder.getValue();
    }

    private final AdConfig getAdConfig() {
        return (AdConfig) this.uploadHolder.getValue();
    }

    private final Sync getSync() {
        return (Sync) this.syncHolder.getValue();
    }

    private final Parser getParser() {
        return (Parser) this.parserHolder.getValue();
    }

    private final BillingApi getBillingApi() {
        return (BillingApi) this.encoderHolder.getValue();
    }

    private final Decoder getDecoder() {
        // Read only by encoderHolder's supplier. The accessor's getDecoder returns the AdManager
        // instead.
        return (Decoder) this.decoderHolder.getValue();
    }

    private final NamedFactory getNamedFactory() {
        return (NamedFactory) this.cursorHolder.getValue();
    }

    private final OverrideStore getOverrideStore() {
        return (OverrideStore) this.tokenHolder.getValue();
    }

    private final Share getShare() {
        return (Share) this.shareHolder.getValue();
    }

    private final SearchEngineStore getSearchEngineStore() {
        return (SearchEngineStore) this.broadcastHolder.getValue();
    }

    private final Receiver getReceiver() {
        return (Receiver) this.receiverHolder.getValue();
    }

    private final Service getService() {
        return (Service) this.serviceHolder.getValue();
    }

    private final Job getJob() {
        return (Job) this.jobHolder.getValue();
    }

    private final Exporter getExporter() {
        return (Exporter) this.exporterHolder.getValue();
    }

    private final Importer getImporter() {
        return (Importer) this.importerHolder.getValue();
    }

    private final Observer getObserver() {
        return (Observer) this.observerHolder.getValue();
    }

    private final Auth getAuth() {
        return (Auth) this.authHolder.getValue();
    }

    private final StoreStarter getStoreStarter() {
        return (StoreStarter) this.storeActivityHolder.getValue();
    }

    private final Key getKey() {
        return (Key) this.keyHolder.getValue();
    }

    private final SignalProvider getSignalProvider() {
        return (SignalProvider) this.adapterHolder.getValue();
    }

    private final Controller getController() {
        return (Controller) this.controllerHolder.getValue();
    }

    private final Builder getBuilder() {
        return (Builder) this.providerHolder.getValue();
    }

    private final LifecycleHost getLifecycleHost() {
        return (LifecycleHost) this.handlerHolder.getValue();
    }

    private final ThemeManager2 getThemeManager2() {
        return (ThemeManager2) this.builderHolder.getValue();
    }

    private final Factory getFactory() {
        return (Factory) this.factoryHolder.getValue();
    }

    private final MainThreadPoster getMainThreadPoster() {
        return (MainThreadPoster) this.pluginHolder.getValue();
    }

    private final Plugin getPlugin() {
        return (Plugin) this.widgetHolder.getValue();
    }

    private final Clock getClock() {
        return (Clock) this.mapperHolder.getValue();
    }

    private final MessageHelper getMessageHelper() {
        return (MessageHelper) this.validatorHolder.getValue();
    }

    private final LaunchManager getLaunchManager() {
        return (LaunchManager) this.formatterHolder.getValue();
    }

    private final Converter getConverter() {
        return (Converter) this.converterHolder.getValue();
    }

    private final Resolver getResolver() {
        return (Resolver) this.resolverHolder.getValue();
    }

    private final Registry getRegistry() {
        return (Registry) this.registryHolder.getValue();
    }

    private final ResourcesProvider getResourcesProvider() {
        return (ResourcesProvider) this.loggerHolder.getValue();
    }

    private final Reporter getReporter() {
        return (Reporter) this.reporterHolder.getValue();
    }

    private final Tracker getTracker() {
        return (Tracker) this.trackerHolder.getValue();
    }

    private final TutorialController getTutorialController() {
        // Reads tutorialHolder. The accessor returns this as getTutorialController and getDraw.
        return (TutorialController) this.tutorialHolder.getValue();
    }

    /**
     * Ignores the marker and calls the private constructor. initialize calls it with null.
     */
    public ServiceLocator2(Context context, DefaultConstructorMarker constructorMarker) {
        this(context);
    }
}
