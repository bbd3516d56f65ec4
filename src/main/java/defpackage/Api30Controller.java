package defpackage;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowInsetsController;
import kotlin.jvm.internal.Intrinsics;

/**
 * From API 30 the window's insets controller sets the icon shades and whether the content fits
 * inside the bars; the old system UI flags are deprecated there.
 */
@TargetApi(30)
public final class Api30Controller implements OnBoardingController {

    private final Activity activity;
    private final LegacyController legacy;

    public Api30Controller(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // Goes straight to the legacy controller, skipping the flag-based chain used from API 21
        // to 26.
        this.legacy = new LegacyController(activity);
    }

    @Override
    public void setColor(int color) {
        legacy.setColor(color);
    }

    @Override
    public void setStatusBarLight(int barColor, boolean light) {
        final Window window = activity.getWindow();
        window.setStatusBarColor(barColor);
        setAppearance(window, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    @Override
    public void setNavigationBarLight(int barColor, boolean light) {
        final Window window = activity.getWindow();
        window.setNavigationBarColor(barColor);
        setAppearance(window, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }

    @Override
    public void setTransparentBars(boolean transparent) {
        final Window window = activity.getWindow();
        // False lets the content reach under the bars; true keeps it inside their insets again.
        window.setDecorFitsSystemWindows(!transparent);
        if (transparent) {
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
            // Otherwise the system lays a scrim over a transparent navigation bar.
            window.setNavigationBarContrastEnforced(false);
        }
    }

    /** The mask leaves the other appearance bits as they are. */
    private static void setAppearance(Window window, int appearance, boolean on) {
        // With no insets controller, the appearance is left as it is.
        final WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            // Example: on false passes 0 with the mask, which clears just that bit.
            controller.setSystemBarsAppearance(on ? appearance : 0, appearance);
        }
    }
}
