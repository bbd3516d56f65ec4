package defpackage;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Enables or disables application components at runtime through the PackageManager.
 */

public abstract class ComponentToggler {

    private static final String TAG = Logger.truncateTag("PackageManagerHelper");

    /**
     * Enables or disables a component
     *
     * @param context The context
     * @param aClass Component to enable or disable
     * @param enable True to enable component, false to disable it
     */
    public static void setEnabled(final Context context, final Class aClass, final boolean enable) {
        // Any exception is logged at debug level and then dropped, so a failed toggle is never
        // reported to the caller.
        try {
            final PackageManager pm = context.getPackageManager();

            // The component must belong to this context's package.
            final ComponentName componentName = new ComponentName(context, aClass.getName());

            pm.setComponentEnabledSetting(componentName, enable ?
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED :
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

            Logger.getInstance().debug(TAG, String.format("%s %s", aClass.getName(), enable ? "enabled" : "disabled"));
        } catch (final Exception exception) {
            Logger.getInstance().debug(TAG, String.format("%s could not be %s", aClass.getName(), enable ? "enabled" : "disabled"), exception);
        }
    }
}
