package defpackage;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;

import androidx.activity.ComponentActivity;

import com.zalnelia.android.browser.web_view.WebView;

/**
 * Shows a page's full-screen view, such as a playing video, over everything: in the current
 * activity for the main screen's web view, or in its own overlay window for a floating one.
 */
public final class ResourcesProvider implements BackHandler {

    private final Context context;
    private final ActivityRef activityRef;
    private CustomViewRequest shown;
    private ViewGroup shownIn;

    ResourcesProvider(Context context, ActivityRef activityRef) {
        this.context = context;
        this.activityRef = activityRef;
    }

    /** A second request first hides the view shown before. */
    public void showCustomView(CustomViewRequest request) {
        // Hiding first tells the old page its view is gone before the new one is added.
        hideCustomView();
        ComponentActivity activity = activityRef.get();
        // An ACTIVITY location falls back to the overlay window when no activity is live.
        if (request.getLocation() == WebView.DisplayLocation.ACTIVITY && activity != null) {
            // The kept parent tells hideCustomView which container to remove the view from.
            shownIn = (ViewGroup) activity.getWindow().getDecorView();
            shownIn.addView(request.getView(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission, or addView
            // throws.
            windowManager().addView(request.getView(), new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, 0, PixelFormat.TRANSLUCENT));
        }
        // Set only after the add succeeded, so a failed add leaves nothing to hide.
        shown = request;
    }

    /** Removes the shown view and tells its page; does nothing when none is shown. */
    public void hideCustomView() {
        CustomViewRequest request = shown;
        if (request == null) {
            return;
        }
        // Cleared before removal, so a hide that re-enters from the callback finds nothing shown.
        shown = null;
        // A null parent means the view went to the overlay window.
        if (shownIn != null) {
            shownIn.removeView(request.getView());
            shownIn = null;
        } else {
            windowManager().removeView(request.getView());
        }
        // The page is told last, after its view is off the screen.
        request.getCallback().onCustomViewHidden();
    }

    /** Back leaves a shown full-screen view first. */
    @Override
    public boolean isHandled() {
        if (shown == null) {
            return false;
        }
        hideCustomView();
        return true;
    }

    private WindowManager windowManager() {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * A page's full-screen view, the callback that tells the page when it is gone, and where the
     * page's web view is.
     */
    public static final class CustomViewRequest {

        private final View view;
        private final WebChromeClient.CustomViewCallback callback;
        private final WebView.DisplayLocation location;

        public CustomViewRequest(View view, WebChromeClient.CustomViewCallback callback, WebView.DisplayLocation location) {
            this.view = view;
            this.callback = callback;
            this.location = location;
        }

        public View getView() {
            return view;
        }

        public WebChromeClient.CustomViewCallback getCallback() {
            return callback;
        }

        public WebView.DisplayLocation getLocation() {
            return location;
        }
    }
}
