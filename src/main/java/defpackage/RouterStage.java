package defpackage;

import android.content.Context;
import android.content.res.Configuration;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the system settings the theme follows from the app's configuration.
 */
public final class RouterStage implements BooleanManager {

    private final Context context;

    public RouterStage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /** The system is dark when its night mode is on. */
    @Override
    public boolean isEnabled(DarkModeSetting setting) {
        // The mask drops uiMode's other bits, such as the device type, before the comparison with
        // night yes.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // An undefined night mode counts as not dark.
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
