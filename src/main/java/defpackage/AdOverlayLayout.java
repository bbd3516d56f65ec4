/*
 * Builds a FrameLayout that wraps a given view, sizes itself from the first ad size, and lays a
 * RelativeLayout on top holding optional header and footer text bars read from a flag object. The
 * factory registers the layout as its own global-layout and scroll listener. On each callback it
 * reads its own window position and shifts the wrapped view up by that y offset, so the wrapped
 * view's top stays at the window's top while the frame itself moves.
 */
package defpackage;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class AdOverlayLayout extends FrameLayout implements ViewTreeObserver.OnScrollChangedListener, ViewTreeObserver.OnGlobalLayoutListener {
    private final Context context;
    private View scrollTarget;

    private AdOverlayLayout(Context context) {
        super(context);
        this.context = context;
    }

    public static AdOverlayLayout create(Context context, View scrollTarget, AdRequestConfig config) {
        AdOverlayLayout layout = new AdOverlayLayout(context);

        // Only the first size is used; if the list is empty, or resources or metrics are null, no
        // layout params are set here.
        if (!config.sizes.isEmpty()) {
            Resources res = layout.context.getResources();
            if (res != null) {
                DisplayMetrics metrics = res.getDisplayMetrics();
                if (metrics != null) {
                    AdSize size = (AdSize) config.sizes.get(0);
                    // Density turns dp into pixels and the cast truncates, e.g. 320x50 at density
                    // 2.0 gives 640x100.
                    int width = (int) (size.width * metrics.density);
                    int height = (int) (size.height * metrics.density);
                    layout.setLayoutParams(new FrameLayout.LayoutParams(width, height));
                }
            }
        }

        layout.scrollTarget = scrollTarget;
        layout.addView(scrollTarget);

        // Both listeners target the layout itself, so the two callbacks below run on every layout
        // pass and every scroll.
        AdsDebug.getViewObserverHelper();
        ViewTreeObservers.addGlobalLayoutListener(layout, layout);
        AdsDebug.getViewObserverHelper();
        ViewTreeObservers.addScrollChangedListener(layout, layout);

        FlagJson flags = config.overlayConfig;
        RelativeLayout container = new RelativeLayout(layout.context);
        FlagJson header = flags.getObject("header");

        if (header != null) {
            layout.addTextRow(header, container, RelativeLayout.ALIGN_PARENT_TOP);
        }

        FlagJson footer = flags.getObject("footer");
        if (footer != null) {
            layout.addTextRow(footer, container, RelativeLayout.ALIGN_PARENT_BOTTOM);
        }

        // Added after the wrapped view, so FrameLayout draws the header and footer bars on top of
        // it.
        layout.addView(container);
        return layout;
    }

    /**
     * The double is cast to int before conversion, so 2.7 is treated as 2.
     */
    private int dpToPx(double density) {
        ClientProvider.get();
        return DisplayUtils.dpToPx(context, (int) density);
    }

    private void addTextRow(FlagJson row, RelativeLayout container, int alignParent) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(Color.BLACK);
        textView.setGravity(Gravity.CENTER);
        textView.setText(row.getString("text", ""));
        // Defaults when keys are absent: empty text, size 11 (scaled pixels for this TextView
        // call), padding 0 and height 15.
        textView.setTextSize((float) row.getDouble("text_size", 11.0));

        int padding = dpToPx(row.getDouble("padding", 0.0));
        textView.setPadding(0, padding, 0, padding);

        int height = dpToPx(row.getDouble("height", 15.0));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
        );
        // alignParent is a RelativeLayout rule such as ALIGN_PARENT_TOP, pinning the full-width
        // row to that edge of the container.
        params.addRule(alignParent);

        container.addView(textView, params);
    }

    @Override
    public final void onGlobalLayout() {
        int[] location = new int[2];
        getLocationInWindow(location);
        // The child's window y is the frame's window y plus its own y, so setting y to the
        // negative of the frame's y puts it at 0, e.g. a frame at y=300 gives the child y=-300.
        scrollTarget.setY(-location[1]);
    }

    /**
     * Same anchoring as onGlobalLayout, so the wrapped view is re-pinned after scrolls as well as
     * after layout changes.
     */
    @Override
    public final void onScrollChanged() {
        int[] location = new int[2];
        getLocationInWindow(location);
        scrollTarget.setY(-location[1]);
    }
}
