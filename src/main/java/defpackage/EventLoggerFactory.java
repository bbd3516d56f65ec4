package defpackage;

/**
 * Builds the event logger over the analytics client of the app's project, with the installation
 * id it reports as the user id.
 */
public final class EventLoggerFactory {

    /**
     * The key of the analytics project the events are filed under. The code holds no key of its
     * own; with the client of this build, which sends nothing, it only labels the logged events.
     */
    private static final String PROJECT_API_KEY = "analytics_project";

    /**
     * This id manager reads the same preference file as the Firebase logger's. Nothing else
     * starts this one, so it is started here, on the main thread it needs; the logger takes the
     * id when it is ready.
     */
    public EventLogger create() {
        ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;
        Base64Codec codec = accessor.getBase64Codec();
        // The encoded name both labels the manager and picks its preference file.
        String idName = codec.getString(InstallationIdManager.FEATURE_NAME);
        InstallationIdManager installationIdManager = new InstallationIdManager(idName,
                accessor.getPreferences().forName(idName), accessor.getMainThreadPoster(), accessor.getClock());
        // Posted rather than run here, so initialize runs later on the main thread, even when
        // create is already on it.
        accessor.getMainThreadPoster().post(installationIdManager::initialize);
        return new AnalyticsTracker(accessor.getContext(), installationIdManager, codec.getString(PROJECT_API_KEY));
    }
}
