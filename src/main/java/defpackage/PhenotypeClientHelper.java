/*
 * Decides whether a content URI can be served by the GMS phenotype provider. Only that one
 * authority is accepted; any other is logged and refused without touching the cache. For the
 * accepted authority, the answer is computed once per process and kept in a volatile Optional,
 * with double-checked locking so concurrent first calls compute it once.
 */
package defpackage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import java.util.Optional;

public abstract class PhenotypeClientHelper {
    /**
     * Empty until the first successful check; afterwards holds the answer for all later calls.
     */
    private static volatile Optional cachedFlag = Optional.empty();
    private static final Object lock = new Object();

    // True when GMS is a system app or an updated system app.
    private static boolean isGmsInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = packageManager.getApplicationInfo("com.google.android.gms", 0);
        }
        catch (PackageManager.NameNotFoundException nameNotFoundException) {
            return false;
        }
        // Missing GMS package is treated as not installed rather than thrown.
        return (applicationInfo.flags & 0x81) != 0;
    }

    public static boolean isPhenotypeEnabled(Context context, Uri uri) {
        String authority = uri.getAuthority();
        // Checked before the cache so a wrong authority always returns false and never caches a
        // value.
        if (!"com.google.android.gms.phenotype".equals(authority)) {
            Log.e("PhenotypeClientHelper", authority + " is an unsupported authority. Only com.google.android.gms.phenotype authority is supported.");
            return false;
        }
        // Double-checked: the unlocked read skips locking once a value exists, and the re-check
        // under the lock stops a second thread recomputing.
        if (!cachedFlag.isPresent()) {
            Object object = lock;
            synchronized (object) {
                if (cachedFlag.isPresent()) {
                    return (Boolean)cachedFlag.get();
                }
                // When running inside GMS itself, the provider lookup is skipped.
                boolean isGmsPackage = "com.google.android.gms".equals(context.getPackageName());
                boolean providedByGms;
                if (isGmsPackage) {
                    providedByGms = true;
                } else {
                    // The extra resolve flag is passed only on API 29 and above; the provider
                    // counts only if it belongs to the GMS package.
                    ProviderInfo info = context.getPackageManager().resolveContentProvider("com.google.android.gms.phenotype", Build.VERSION.SDK_INT >= 29 ? 268435456 : 0);
                    providedByGms = info != null && "com.google.android.gms".equals(info.packageName);
                }
                // Both conditions must hold: provided by GMS and GMS installed as a system or
                // updated system app.
                boolean enabled = providedByGms ? PhenotypeClientHelper.isGmsInstalled(context) : false;
                // Later calls return this answer whatever Context they pass.
                cachedFlag = Optional.of(enabled);
            }
        }
        return (Boolean)cachedFlag.get();
    }

}
