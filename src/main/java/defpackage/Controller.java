package defpackage;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The host of the pages shown in floating windows: each page opens in a window of its own, laid
 * over other apps through the window manager.
 */
public final class Controller implements PageActions {

    private final List<PagesListener> pagesListeners = new ArrayList<>();
    /**
     * pages and floatingBrowserViews are parallel: index i of each belongs to the same window.
     */
    private final List<PageActionsListener> pages = new ArrayList<>();
    private final List<FloatingBrowserView> floatingBrowserViews = new ArrayList<>();

    Controller() {
    }

    private static WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public void addPagesListener(PagesListener listener) {
        // A listener is added once, however often it is passed.
        if (!pagesListeners.contains(listener)) {
            pagesListeners.add(listener);
        }
    }

    /**
     * The window may reach past the screen's edges, as far as the view lets it, and takes key input
     * only once the user touches its page or address field. It takes the view's first size and
     * place once laid out, when the view knows the screen's size.
     */
    @Override
    public void open(PageActionsListener page) {
        Context context = ServiceLocator2.accessor.getContext();
        FloatingBrowserView view = new FloatingBrowserView(context);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        // Added before the view is tracked; a failing addView leaves both lists unchanged.
        getWindowManager(context).addView(view, params);
        // A window closed before its first layout is not laid out any more.
        view.post(() -> {
            if (floatingBrowserViews.contains(view)) {
                view.resetWindowLayout();
            }
        });
        view.setActionCallback(page);
        // Both lists gain an entry together, keeping their indexes aligned.
        floatingBrowserViews.add(view);
        pages.add(page);
        notifyPagesChanged();
    }

    @Override
    public List<FloatingBrowserView> getFloatingBrowserViews() {
        // A copy, so callers may close windows while iterating it.
        return new ArrayList<>(floatingBrowserViews);
    }

    @Override
    public void close(FloatingBrowserView view) {
        int index = floatingBrowserViews.indexOf(view);
        // A view not open, or already closed, is ignored.
        if (index < 0) {
            return;
        }
        floatingBrowserViews.remove(index);
        // Removed at the same index, so the lists stay aligned.
        pages.remove(index);
        getWindowManager(view.getContext()).removeView(view);
        notifyPagesChanged();
    }

    private void notifyPagesChanged() {
        // Iterates a copy, so a listener may add listeners during the call; each gets its own copy
        // of the pages.
        for (PagesListener listener : new ArrayList<>(pagesListeners)) {
            listener.onPagesChanged(new ArrayList<>(pages));
        }
    }
}
