package defpackage;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * From API 21 the bars take a colour and the content may draw behind them; their icons stay
 * white, so the light flags have no effect yet.
 */
@TargetApi(21)
public final class Api21Controller implements OnBoardingController {

    /**
     * Lays the content out under both bars while keeping insets stable as the bars show or hide.
     */
    private static final int LAYOUT_BEHIND_BARS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;

    private final Activity activity;
    private final LegacyController legacy;

    public Api21Controller(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // Colours beyond the bars are left to the legacy controller.
        this.legacy = new LegacyController(activity);
    }

    @Override
    public void setColor(int color) {
        legacy.setColor(color);
    }

    @Override
    public void setStatusBarLight(int barColor, boolean light) {
        // light is not used: below API 23 the status bar icons cannot be made dark.
        activity.getWindow().setStatusBarColor(barColor);
    }

    @Override
    public void setNavigationBarLight(int barColor, boolean light) {
        // light is not used: below API 26 the navigation bar icons cannot be made dark.
        activity.getWindow().setNavigationBarColor(barColor);
    }

    /** The bars only show through once the window draws their backgrounds itself. */
    @Override
    public void setTransparentBars(boolean transparent) {
        final Window window = activity.getWindow();
        final View decorView = window.getDecorView();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        final int flags = decorView.getSystemUiVisibility();
        // Only these three flags change, so flags set elsewhere survive.
        decorView.setSystemUiVisibility(transparent ? flags | LAYOUT_BEHIND_BARS : flags & ~LAYOUT_BEHIND_BARS);
        // Turning transparency off keeps the current bar colours.
        if (transparent) {
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }
}
