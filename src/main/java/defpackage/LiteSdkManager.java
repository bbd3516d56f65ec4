/*
 * Process-wide singleton that optionally loads a bundled lite SDK by reflection and uses it as a
 * source of version data and of the adapter creator. getInstance decides once, based on a flag,
 * whether to load the lite SDK; the other methods fall back to built-in values whenever it is
 * absent or a binder call fails. The adapter creator lives in an atomic reference that
 * setAdapterCreator fills, and getAdapterCreator returns null until then.
 */
package defpackage;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class LiteSdkManager {
    private static LiteSdkManager instance;
    /**
     * Filled once by setAdapterCreator through a compare-and-set with null as the expected value,
     * so the first creator stored stays.
     */
    private final AtomicReference<AdapterCreator> adapterCreatorRef = new AtomicReference<>();
    private final LiteSdkInfo liteSdk;
    private final Context context;

    LiteSdkManager(Context context, LiteSdkInfo liteSdkInfo) {
        this.context = context;
        this.liteSdk = liteSdkInfo;
    }

    /**
     * Instantiates the class by name with a Context constructor and wraps the result as a
     * LiteSdkInfo binder; any reflection failure, or an object that is not an IBinder, is logged
     * and yields null.
     */
    static LiteSdkInfo loadLiteSdk(Context context) {
        try {
            return LiteSdkInfoStub.asInterface((IBinder) context.getClassLoader().loadClass("com.google.android.gms.ads.internal.client.LiteSdkInfo").getConstructor(Context.class).newInstance(context));
        } catch (ClassCastException | ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            AdLog.e("Failed to retrieve lite SDK info.", e);
            return null;
        }
    }

    public static LiteSdkManager getInstance(Context context) {
        LiteSdkManager liteSdkManager;
        synchronized (LiteSdkManager.class) {
            liteSdkManager = instance;
            if (liteSdkManager == null) {
                Context applicationContext = context.getApplicationContext();
                long liteSdkVersion = ((Long) LiteSdkFlags.liteSdkVersion.get()).longValue();
                // The lite SDK is loaded only when the flag value lies in the range 1..241806202;
                // zero, negative or larger values leave liteSdk null for the life of the process.
                // For example, a flag of 0 skips loading entirely.
                instance = new LiteSdkManager(applicationContext, (liteSdkVersion <= 0 || liteSdkVersion > 241806202) ? null : loadLiteSdk(applicationContext));
                liteSdkManager = instance;
            }
        }
        return liteSdkManager;
    }

    /**
     * Returns null both when no lite SDK is loaded and when the remote call throws
     * RemoteException, so callers cannot tell the two apart.
     */
    private final LiteSdkVersion getLiteSdkVersion() {
        LiteSdkInfo liteSdkInfo = this.liteSdk;
        if (liteSdkInfo != null) {
            try {
                return liteSdkInfo.getLiteSdkVersion();
            } catch (RemoteException e) {
            }
        }
        return null;
    }

    public final AdapterCreator getAdapterCreator() {
        return (AdapterCreator) this.adapterCreatorRef.get();
    }

    /**
     * Starts from an AdOverlayHost built with the fixed 241806000 and i2. When the
     * versionFromLiteSdk flag is on and a lite SDK version can be read, i2 is replaced by that
     * version's code; otherwise the first object is returned unchanged.
     */
    public final AdOverlayHost createAdRequestConfig(int i, boolean z, int i2) {
        AdsDebug.ensureInitialized();
        boolean available = MainHandlerHolder.isAvailable(this.context);
        AdOverlayHost adOverlayHost = new AdOverlayHost(241806000, i2, true, available);
        if (((Boolean) LiteSdkFlags.versionFromLiteSdk.get()).booleanValue()) {
            LiteSdkVersion liteSdkVersion = getLiteSdkVersion();
            if (liteSdkVersion != null) {
                adOverlayHost = new AdOverlayHost(241806000, liteSdkVersion.getVersionCode(), true, available);
            }
        }
        return adOverlayHost;
    }

    /**
     * Null when no lite SDK version is available.
     */
    public final String getVersionString() {
        LiteSdkVersion liteSdkVersion = getLiteSdkVersion();
        if (liteSdkVersion != null) {
            return liteSdkVersion.getVersionName();
        }
        return null;
    }

    public final void setAdapterCreator(AdapterCreator adapterCreator) {
        // With the flag on, a creator obtained from the lite SDK wins over the argument; if the
        // lite SDK is absent or the call throws, the argument is used.
        if (((Boolean) LiteSdkFlags.adapterCreatorFromLiteSdk.get()).booleanValue()) {
            LiteSdkInfo liteSdkInfo = this.liteSdk;
            AdapterCreator fromLiteSdk = null;
            if (liteSdkInfo != null) {
                try {
                    fromLiteSdk = liteSdkInfo.getAdapterCreator();
                } catch (RemoteException e) {
                }
            }
            AtomicRefs.compareAndSet(this.adapterCreatorRef, null, fromLiteSdk != null ? fromLiteSdk : adapterCreator);
            return;
        }
        AtomicRefs.compareAndSet(this.adapterCreatorRef, null, adapterCreator);
    }
}
