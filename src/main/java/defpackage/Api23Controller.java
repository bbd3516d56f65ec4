/*
 * Adds the light-status-bar flag to the API 21 controller, so a light status bar gets dark icons.
 * Colour, navigation bar and transparency calls go to the API 21 controller unchanged.
 */
package defpackage;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * API 23 adds dark icons on a light status bar; the navigation bar's icons stay white.
 */
@TargetApi(23)
public final class Api23Controller implements OnBoardingController {

    private final Activity activity;
    private final Api21Controller api21;

    public Api23Controller(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.api21 = new Api21Controller(activity);
    }

    @Override
    public void setColor(int color) {
        api21.setColor(color);
    }

    @Override
    public void setStatusBarLight(int barColor, boolean light) {
        // The API 21 controller sets the bar colour first; the flag below then changes only the
        // icon shade.
        api21.setStatusBarLight(barColor, light);
        final View decorView = activity.getWindow().getDecorView();
        final int flags = decorView.getSystemUiVisibility();
        // Only the light-status-bar bit is set or cleared, and the other visibility flags are
        // kept. For example, light false on flags holding LIGHT_STATUS_BAR and LAYOUT_STABLE
        // leaves only LAYOUT_STABLE.
        decorView.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void setNavigationBarLight(int barColor, boolean light) {
        api21.setNavigationBarLight(barColor, light);
    }

    @Override
    public void setTransparentBars(boolean transparent) {
        api21.setTransparentBars(transparent);
    }
}
