/*
 * Reports whether a package is installed by asking PackageManager for its package info. Any
 * successful lookup means installed, and NameNotFoundException means not installed.
 */
package defpackage;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class PackageInstallChecker implements PackageChecker {
    private final Context context;
    private final PackageManager packageManager;

    public PackageInstallChecker(Context context, PackageManager packageManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageManager, "packageManager");
        this.context = context;
        this.packageManager = packageManager;
    }

    @Override
    public boolean isPackageInstalled(String applicationPackageName) {
        Intrinsics.checkNotNullParameter(applicationPackageName, "applicationPackageName");

        try {
            // Android 13 (API 33) added the getPackageInfo overload that takes PackageInfoFlags.
            // Older releases only have the int-flags overload, so each branch calls the one its
            // platform provides.
            if (Build.VERSION.SDK_INT < 33) {
                this.packageManager.getPackageInfo(applicationPackageName, 0);
            } else {
                this.packageManager.getPackageInfo(applicationPackageName, PackageManager.PackageInfoFlags.of(1L));
            }

            // Reached only if the lookup did not throw. Exceptions other than
            // NameNotFoundException propagate to the caller.
            return true;
        } catch (PackageManager.NameNotFoundException exception) {
        }

        return false;
    }
}
