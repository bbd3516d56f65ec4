package defpackage;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Before API 21 the system bars can be neither coloured nor drawn behind, so only the window
 * colour takes effect.
 */
public final class LegacyController implements OnBoardingController {

    private final Activity activity;

    public LegacyController(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public void setColor(int color) {
        // Each call replaces the window background with a new ColorDrawable.
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(color));
    }

    /**
     * Left empty, along with the two below, so on these platforms callers get no bar colour, icon
     * tone or transparency.
     */
    @Override
    public void setStatusBarLight(int barColor, boolean light) {
    }

    @Override
    public void setNavigationBarLight(int barColor, boolean light) {
    }

    @Override
    public void setTransparentBars(boolean transparent) {
    }
}
