/*
 * Adds the light-navigation-bar flag, for dark navigation icons, to the API 23 controller. Status
 * bar, colour and transparency calls go down the chain to API 23 and from there to API 21.
 */
package defpackage;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * API 26 adds dark icons on a light navigation bar too.
 */
@TargetApi(26)
public final class Api26Controller implements OnBoardingController {

    private final Activity activity;
    private final Api23Controller api23;

    public Api26Controller(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.api23 = new Api23Controller(activity);
    }

    @Override
    public void setColor(int color) {
        api23.setColor(color);
    }

    @Override
    public void setStatusBarLight(int barColor, boolean light) {
        api23.setStatusBarLight(barColor, light);
    }

    @Override
    public void setNavigationBarLight(int barColor, boolean light) {
        // The colour is set first, because the API 23 controller leaves the navigation icons
        // alone.
        api23.setNavigationBarLight(barColor, light);
        final View decorView = activity.getWindow().getDecorView();
        final int flags = decorView.getSystemUiVisibility();
        // Only the light-navigation-bar bit changes, so a light status bar set earlier through
        // setStatusBarLight stays as it was.
        decorView.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    @Override
    public void setTransparentBars(boolean transparent) {
        api23.setTransparentBars(transparent);
    }
}
