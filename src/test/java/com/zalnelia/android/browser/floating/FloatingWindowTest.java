/*
 * Opens a page in a floating window directly through the app's controller and checks the window it
 * adds to the window manager. The checks cover its type, first size and loaded page, how the
 * position and resize handles move and size it, closing, and searching from its address field.
 * They also cover the settings screen the app opens instead when overlays are not allowed. open
 * runs first in every test but the permission one, which asks with the permission off. drag is
 * package-visible so the floating menu tests can reuse it.
 */
package com.zalnelia.android.browser.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zalnelia.android.browser.AppReset;
import com.zalnelia.android.browser.R;

import defpackage.DimenConverter;
import defpackage.FloatingBrowserView;
import defpackage.PageActions;
import defpackage.SearchEngine;
import defpackage.ServiceLocator2;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class FloatingWindowTest {

    private static final String URL = "https://page.example/";

    private final ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;

    @After
    public void tearDown() throws ReflectiveOperationException {
        AppReset.reset();
    }

    /**
     * Every view Robolectric's window manager holds, so a window that was added or removed shows
     * up here.
     */
    private static List<View> windows() {
        Application application = RuntimeEnvironment.getApplication();
        return ((ShadowWindowManagerImpl) shadowOf((WindowManager) application.getSystemService(Context.WINDOW_SERVICE)))
                .getViews();
    }


    /**
     * Opens the page as the main screen does once the user may draw over other apps, with billing
     * started as the app starts it.
     */
    private FloatingBrowserView open() throws InterruptedException {
        // Billing is started first, as at app start, and settled before the page is opened.
        accessor.getFullVersionManager().initialize();
        AppReset.settle();
        // Overlay drawing is granted just before opening; without it the app opens the permission
        // settings instead, as the permission test shows.
        ShadowSettings.setCanDrawOverlays(true);
        accessor.getController().open(new PageActions.PageActionsListener(URL, false));
        AppReset.settle();
        // The only window in the run, read back from the controller.
        return accessor.getController().getFloatingBrowserViews().get(0);
    }

    private static WindowManager.LayoutParams params(FloatingBrowserView window) {
        return (WindowManager.LayoutParams) window.getLayoutParams();
    }

    /** A finger put down on the view, moved by dx and dy on the screen, and lifted. */
    static void drag(View view, float dx, float dy) {
        long now = SystemClock.uptimeMillis();
        // The start point is fixed; the checks depend only on the displacement dx and dy.
        float x = 100f;
        float y = 100f;
        for (MotionEvent event : new MotionEvent[]{
                MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0),
                MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0),
                MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0)}) {
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private static int dp(float dp) {
        // Converts to whole pixels at the run's density so sizes can be compared with the window's
        // integer layout values.
        return Math.round(DimenConverter.dpToPx(dp));
    }

    @Test
    public void opensThePageInAWindowOverOtherApps() throws InterruptedException {
        FloatingBrowserView window = open();

        assertEquals(List.of(window), windows());
        // The window is drawn over other apps, not inside an activity.
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params(window).type);
        assertEquals(URL, shadowOf((android.webkit.WebView) window.findViewById(R.id.webview)).getLastLoadedUrl());
        // It opens at its first size, the least it may have.
        assertEquals(dp(230f), params(window).width);
        assertEquals(dp(88f), params(window).height);
    }

    @Test
    public void withoutTheOverlayPermissionTheSettingsOpenInsteadOfAWindow() {
        ShadowSettings.setCanDrawOverlays(false);
        // Asking to navigate without overlay drawing adds no window and starts the system's
        // overlay permission screen.
        accessor.getViewRenderer().navigate(URL);
        ShadowLooper.idleMainLooper();

        assertTrue(windows().isEmpty());
        assertTrue(accessor.getController().getFloatingBrowserViews().isEmpty());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void draggingThePositionHandleMovesTheWindow() throws InterruptedException {
        FloatingBrowserView window = open();
        int x = params(window).x;
        int y = params(window).y;

        drag(window.getPositionView(), 40f, 60f);

        // The window moves by exactly the finger's 40 and 60 pixels.
        assertEquals(x + 40, params(window).x);
        assertEquals(y + 60, params(window).y);
    }

    @Test
    public void resizingKeepsTheLeastSizeAndTheWindowOnScreen() throws InterruptedException {
        FloatingBrowserView window = open();
        int screenWidth = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;

        drag(window.getResizeBottomRightView(), 100f, 100f);
        // Dragging the bottom-right corner by (100, 100) grows both sides by 100 pixels from the
        // least size.
        assertEquals(dp(230f) + 100, params(window).width);
        assertEquals(dp(88f) + 100, params(window).height);

        // The bottom-left corner pulled far right and up narrows the window and moves it right.
        drag(window.getResizeBottomLeftView(), 5000f, -5000f);

        // Moving the bottom-left corner 5000 right narrows the window and 5000 up shortens it, and
        // both stop at the least size rather than going below it.
        assertEquals(dp(230f), params(window).width);
        assertEquals(dp(88f), params(window).height);
        // Its left edge stops where 50 dp of it are still on the screen.
        assertEquals(screenWidth - dp(50f), params(window).x);
    }

    @Test
    public void closingTakesTheWindowOffTheScreen() throws InterruptedException {
        FloatingBrowserView window = open();

        // The toolbar's close button removes the window both from the screen and from the
        // controller's list.
        window.findViewById(R.id.close).performClick();

        assertTrue(windows().isEmpty());
        assertTrue(accessor.getController().getFloatingBrowserViews().isEmpty());
    }

    @Test
    public void aSearchFromTheWindowLoadsItsResultsThere() throws InterruptedException {
        FloatingBrowserView window = open();
        EditText address = window.findViewById(R.id.editText);

        address.setText("cats");
        // The search action on text that is not an address loads a search for it in this window's
        // page.
        address.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppReset.settle();

        assertEquals(SearchEngine.GOOGLE.getSearchUrl("cats", false),
                shadowOf((android.webkit.WebView) window.findViewById(R.id.webview)).getLastLoadedUrl());

        // The text is searched for whole, its reserved characters encoded.
        address.setText("fish & chips");
        address.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppReset.settle();
        // Form encoding turns each space into + and & into %26, so "fish & chips" stays one query
        // instead of splitting at the &.
        assertEquals("https://www.google.com/search?q=fish+%26+chips",
                shadowOf((android.webkit.WebView) window.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
