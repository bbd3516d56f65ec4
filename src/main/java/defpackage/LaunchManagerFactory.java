/*
 * Holds its providers and reads them only in create, so each call builds a new LaunchManager from
 * what they give at that moment. The encoded feature name serves as the feature's name, as its
 * preference file and as its worker queue key. The version comes from the package manager.
 */
package defpackage;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Builds the launch history, kept in its own preference file, against the installed version.
 */
public final class LaunchManagerFactory {

    private static final String FEATURE_NAME = "launch_history";

    private final ContextProvider contextProvider;
    private final Base64Provider base64Provider;
    private final SharedPreferencesProvider sharedPreferencesProvider;
    private final MainThreadProvider mainThreadProvider;
    private final WorkerThreadProvider workerThreadProvider;
    private final TimeProvider timeProvider;

    public LaunchManagerFactory(ContextProvider contextProvider, Base64Provider base64Provider,
            SharedPreferencesProvider sharedPreferencesProvider, MainThreadProvider mainThreadProvider,
            WorkerThreadProvider workerThreadProvider, TimeProvider timeProvider) {
        this.contextProvider = contextProvider;
        this.base64Provider = base64Provider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.mainThreadProvider = mainThreadProvider;
        this.workerThreadProvider = workerThreadProvider;
        this.timeProvider = timeProvider;
    }

    /** The name goes through the codec, as the app's other stored names do. */
    public LaunchManager create() {
        // One encoded name serves all three uses, so the feature and its preference file stay
        // paired.
        String name = base64Provider.getCodec().getString(FEATURE_NAME);
        return new LaunchManager(name, sharedPreferencesProvider.getPreferences().forName(name), versionCode(),
                mainThreadProvider.getMainThread(), workerThreadProvider.getWorkerThread().getPost(name),
                timeProvider.now());
    }

    private long versionCode() {
        Context context = contextProvider.getContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode joins versionCodeMajor, in the upper 32 bits, with versionCode,
            // so the stored value changes when either one changes.
            return info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            // Wrapped as unchecked so that create declares no exception; in that case no
            // LaunchManager is built.
            throw new IllegalStateException(e);
        }
    }
}
