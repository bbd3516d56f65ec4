/*
 * Opens a page in a floating window the way the launcher does, then drives the window's toolbar
 * menu, the address field's and page's selection menus, the long-press link menu and the
 * step-by-step tips. It checks their effects on the page view, clipboard, item store, started
 * activities and window list. openFromLauncher runs first in each test, since every other helper
 * acts on the window it returns. openMenu and shownPopup read the newest popup Robolectric
 * recorded, so they must follow the tap that opens it. Touches are dispatched by hand, and
 * AppReset.settle is called before the results are asserted.
 */
package com.zalnelia.android.browser.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.text.Layout;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnelia.android.browser.AppReset;
import com.zalnelia.android.browser.R;
import com.zalnelia.android.browser.floating_tutorial_view.FloatingTutorialView;
import com.zalnelia.android.browser.main_activity.MainActivityTest;
import com.zalnelia.android.browser.settings_activity.SettingsActivity;

import defpackage.FloatingBrowserView;
import defpackage.ServiceLocator2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * A floating window's menu and the floating windows' tutorial, from the launcher, on a phone held
 * upright. At the other tests' density: a window's default size is kept from the first one made in
 * the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class FloatingMenuTest {

    /**
     * Submitted from the launcher and expected back unchanged on the clipboard and in the item
     * store.
     */
    private static final String URL = "https://page.example/";

    private final Application application = RuntimeEnvironment.getApplication();
    private final ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;

    @After
    public void tearDown() throws ReflectiveOperationException {
        AppReset.reset();
    }

    /** The launcher's main screen, past onboarding, opens the page in a window. */
    private FloatingBrowserView openFromLauncher() throws Exception {
        // Onboarding is finished and overlay drawing granted before the main screen starts, so the
        // address submitted there goes to a floating window.
        MainActivityTest.finishOnboarding();
        ShadowSettings.setCanDrawOverlays(true);
        Activity main = MainActivityTest.launch().setup().get();
        AppReset.settle();
        MainActivityTest.submit(main, URL);
        // Always index 0, so on a second call this still returns the oldest window, not the one
        // just opened.
        return accessor.getController().getFloatingBrowserViews().get(0);
    }

    private PopupWindow openMenu(FloatingBrowserView window) throws InterruptedException {
        window.findViewById(R.id.menu).performClick();
        AppReset.settle();
        // The assert makes a menu that failed to open fail here rather than at the later click.
        PopupWindow menu = shadowOf(application).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        return menu;
    }

    /** The one view under the root that shows the label. */
    private static View labelled(View root, String label) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one match is required, so a label found nowhere or on several views fails with
        // the label as the message.
        assertEquals(label, 1, found.size());
        return found.get(0);
    }

    private static void click(PopupWindow menu, String label) {
        labelled(menu.getContentView(), label).performClick();
    }

    private static int reloads(FloatingBrowserView window) {
        // Counts the reload calls the shadow web view recorded, which lets the toolbar refresh and
        // the pull be told apart as 1 and then 2.
        return shadowOf((android.webkit.WebView) window.findViewById(R.id.webview)).getReloadInvocations();
    }

    @Test
    public void theToolbarsRefreshReloadsThePageAsAPullDoes() throws Exception {
        FloatingBrowserView window = openFromLauncher();
        PopupWindow menu = openMenu(window);

        click(menu, "Refresh");
        assertEquals(1, reloads(window));
        // Picking an item dismisses the menu.
        assertFalse(menu.isShowing());

        // The pull-to-refresh layout tells its listener once the user's pull has brought the
        // spinner into place; that animation does not run here, so the listener is told as it does.
        SwipeRefreshLayout pull = window.findViewById(R.id.browserRefreshLayout);
        // The layout keeps its listener in a private field with no getter, so reflection reads it;
        // this step depends on the library keeping that field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Set first so the check below shows that the listener itself stops the spinner after
        // reloading.
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        assertEquals(2, reloads(window));
        assertFalse(pull.isRefreshing());
    }

    /**
     * The bookmark store rewrites each URL it keeps by its app-link prefix, which the code leaves
     * blank: the page is found by its URL as the store rewrites it, but not among the stored ones
     * by the URL as it is, so the second tap fails and the bookmark stays.
     */
    @Test
    public void theToolbarsBookmarkAddsThePageButCannotRemoveIt() throws Exception {
        FloatingBrowserView window = openFromLauncher();

        click(openMenu(window), "Bookmark");
        assertTrue(accessor.getItemStore().containsUrl(URL));
        // Adding is confirmed both by the store and by the latest toast's text.
        assertEquals("Bookmark added", ShadowToast.getTextOfLatestToast());

        PopupWindow menu = openMenu(window);
        assertThrows(NoSuchElementException.class, () -> click(menu, "Bookmark"));
        assertTrue(accessor.getItemStore().containsUrl(URL));
    }

    @Test
    public void thePageMenusCopyUrlPutsItOnTheClipboard() throws Exception {
        PopupWindow menu = openMenu(openFromLauncher());

        click(menu, "Copy URL");

        // The copied address is the text of the primary clip's first item.
        assertEquals(URL, application.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        assertFalse(menu.isShowing());
    }

    /** On a phone held upright, the toolbar's Close is tapped where it is drawn. */
    @Test
    public void theToolbarsCloseClosesItsWindowAndLeavesTheOther() throws Exception {
        FloatingBrowserView first = openFromLauncher();
        // A second window is opened so that closing one can be shown to leave the other.
        openFromLauncher();
        List<FloatingBrowserView> windows = accessor.getController().getFloatingBrowserViews();
        assertEquals(2, windows.size());
        // openFromLauncher returned the first window again, so the new one is read from the list.
        FloatingBrowserView second = windows.get(1);
        View content = openMenu(second).getContentView();
        View close = labelled(content, "Close");
        int[] in = new int[2];
        int[] at = new int[2];
        content.getLocationOnScreen(in);
        close.getLocationOnScreen(at);
        // Close's centre in the menu content's own coordinates is its screen position minus the
        // content's, plus half its size.
        float x = at[0] - in[0] + close.getWidth() / 2f;
        float y = at[1] - in[1] + close.getHeight() / 2f;

        long now = SystemClock.uptimeMillis();
        // A down and then an up at the same spot and time make a tap through the content's touch
        // handling, so the hit area where Close is drawn is tested rather than performClick.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            content.dispatchTouchEvent(event);
            event.recycle();
        }
        AppReset.settle();

        // Only the first window may be left, compared as a one-item list.
        assertEquals(List.of(first), accessor.getController().getFloatingBrowserViews());
    }

    private static View shownPopup() {
        // Requires the newest recorded popup to be showing before its content is used.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    private static void assertOnCard(View menu) {
        // The popup's background must be a plain ColorDrawable in the card colour, or the cast
        // fails.
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.theme_card),
                ((ColorDrawable) menu.getBackground()).getColor());
    }

    @Test
    public void theAddressFieldsSelectionMenuShowsOverTheSelectionOnItsCardAndPastesInPlace() throws Exception {
        FloatingBrowserView window = openFromLauncher();
        EditText field = window.findViewById(R.id.editText);
        field.setText("https://orchard.example/pears");
        field.setSelection(24, 29);
        AppReset.settle();

        // The callback returns true from create so the mode starts, and it adds no items of its
        // own.
        field.startActionMode(new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return true;
            }

            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            public void onDestroyActionMode(ActionMode mode) {
            }
        }, ActionMode.TYPE_FLOATING);
        AppReset.settle();
        View menu = shownPopup();
        assertOnCard(menu);

        // On the screen, over the selected word and above its line's baseline.
        WindowManager.LayoutParams at = (WindowManager.LayoutParams) menu.getRootView().getLayoutParams();
        int[] on = new int[2];
        field.getLocationOnScreen(on);
        Layout text = field.getLayout();
        float left = on[0] + field.getTotalPaddingLeft() + text.getPrimaryHorizontal(24);
        // The menu's window lies within the screen's width and not left of or above its origin.
        assertTrue(at.x >= 0 && at.y >= 0 && at.x + menu.getWidth() <= window.getResources().getDisplayMetrics().widthPixels);
        // The selection's left edge, in screen pixels, falls inside the menu's horizontal span.
        assertTrue(at.x < left && left < at.x + menu.getWidth());
        // The menu's bottom sits at or above the first line's baseline, so it does not cover the
        // selected text.
        assertTrue(at.y + menu.getHeight() <= on[1] + field.getTotalPaddingTop() + text.getLineBaseline(0));

        application.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(null, "plums"));
        labelled(menu, "Paste").performClick();
        // Pasting "plums" replaces the five selected characters, and the cursor lands after them
        // at 24 + 5 = 29 with nothing selected.
        assertEquals("https://orchard.example/plums", field.getText().toString());
        assertEquals(29, field.getSelectionStart());
        assertEquals(29, field.getSelectionEnd());
    }

    @Test
    public void aLongPressedLinksMenuDrawsOnItsCardAndCopiesTheLink() throws Exception {
        FloatingBrowserView window = openFromLauncher();
        android.webkit.WebView page = window.findViewById(R.id.webview);
        // The page gets a down at (200, 300) before the long press, as it would from a finger.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200f, 300f, 0);
        page.onTouchEvent(down);
        down.recycle();
        // The shadow reports a link under the finger, and this address is later expected on the
        // clipboard.
        shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(
                android.webkit.WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://link.example/"));

        // The page's engine hands a long press to the view's listener; Robolectric's engine does not.
        assertTrue(shadowOf(page).getOnLongClickListener().onLongClick(page));
        // The listener returned true, meaning handled, and the link menu must now be the showing
        // popup.
        View menu = shownPopup();
        assertOnCard(menu);

        // The item's label is the platform's own copy-URL string, not one of the app's.
        labelled(menu, application.getString(android.R.string.copyUrl)).performClick();
        assertEquals("https://link.example/",
                application.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        // Copying dismisses the link menu.
        assertFalse(shadowOf(application).getLatestPopupWindow().isShowing());
    }

    @Test
    public void aPageSelectionHoldingABarIsCopiedWhole() throws Exception {
        FloatingBrowserView window = openFromLauncher();
        android.webkit.WebView page = window.findViewById(R.id.webview);
        page.startActionMode(null, ActionMode.TYPE_FLOATING);
        // The page answers the selection script with its text, place and size, joined by bars.
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue("\"fish | chips|10|20|360|640\"");
        AppReset.settle();

        labelled(shownPopup(), application.getString(android.R.string.copy)).performClick();
        assertEquals("fish | chips",
                application.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void theToolbarsSettingsOpenTheSettingsScreen() throws Exception {
        PopupWindow menu = openMenu(openFromLauncher());
        // Drops the activities started so far, the main screen's among them, so the next one read
        // is the one Settings starts.
        shadowOf(application).clearNextStartedActivities();

        click(menu, "Settings");

        assertEquals(SettingsActivity.class.getName(),
                shadowOf(application).getNextStartedActivity().getComponent().getClassName());
    }

    private static List<FloatingTutorialView> tips() {
        List<FloatingTutorialView> tips = new ArrayList<>();
        // Every view the shadow window manager holds is scanned, and only tutorial views are kept,
        // in the order they were added.
        for (View view : ((ShadowWindowManagerImpl) shadowOf(RuntimeEnvironment.getApplication()
                .getSystemService(WindowManager.class))).getViews()) {
            if (view instanceof FloatingTutorialView) {
                tips.add((FloatingTutorialView) view);
            }
        }
        return tips;
    }

    /** The only tip shown, with its words; the spotlight on the handle's middle if any, all else dimmed. */
    private static void assertTip(int words, View handle) {
        List<FloatingTutorialView> tips = tips();
        // Exactly one tip may be on screen at a time.
        assertEquals(1, tips.size());
        FloatingTutorialView tip = tips.get(0);
        ArrayList<View> found = new ArrayList<>();
        tip.findViewsWithText(found, RuntimeEnvironment.getApplication().getString(words), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        if (handle == null) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(tip.getWidth(), tip.getHeight(), Bitmap.Config.ARGB_8888);
        // The tip is drawn into an offscreen ARGB bitmap so that its alpha can be read pixel by
        // pixel.
        tip.draw(new Canvas(bitmap));
        // The handle's middle, which its rotation in the layout leaves in place.
        int[] at = new int[2];
        ((View) handle.getParent()).getLocationOnScreen(at);
        // Alpha 0 at the handle's middle, found from its parent's screen position plus its own
        // offsets, means the spotlight lets the handle show through.
        assertEquals(0, bitmap.getPixel(at[0] + handle.getLeft() + handle.getWidth() / 2,
                at[1] + handle.getTop() + handle.getHeight() / 2) >>> 24);
        // Alpha 100 of 255 near the bottom-left corner is the dimming over everything else.
        assertEquals(100, bitmap.getPixel(1, tip.getHeight() - 2) >>> 24);
    }

    private static WindowManager.LayoutParams params(FloatingBrowserView window) {
        return (WindowManager.LayoutParams) window.getLayoutParams();
    }

    /** The window taken by its bottom edge, beside its handles. */
    private static void dragTheWindow(FloatingBrowserView window, float dx) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        // A quarter of the way across and 4 pixels above the bottom edge, in the window's own
        // coordinates, so the touch lands beside the handles rather than on them.
        float x = window.getWidth() / 4f;
        float y = window.getHeight() - 4f;
        // Down, move by dx, then up, 10 ms apart, with no vertical motion.
        for (MotionEvent event : new MotionEvent[]{
                MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0),
                MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x + dx, y, 0),
                MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x + dx, y, 0)}) {
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        AppReset.settle();
    }

    @Test
    public void theFirstWindowTeachesResizingThenMovingAcrossARestart() throws Exception {
        FloatingBrowserView window = openFromLauncher();
        // The first window's tip is about resizing and spotlights the bottom-right resize handle.
        assertTip(R.string.tutorial_resize, window.getResizeBottomRightView());

        // Until the window has been resized, it does not move.
        int x = params(window).x;
        dragTheWindow(window, 30f);
        // An unchanged x shows the drag was held back, not merely small.
        assertEquals(x, params(window).x);

        // Uses the window test's drag on the resize handle; enlarging the window moves the tip on
        // to moving.
        FloatingWindowTest.drag(window.getResizeBottomRightView(), 40f, 40f);
        AppReset.settle();
        assertTip(R.string.tutorial_move, window.getPositionView());

        // The window closed and the app started again, the next window goes on with moving.
        accessor.getController().clear();
        assertTrue(tips().isEmpty());
        AppReset.reset();
        // Reset followed by the application's onCreate plays a restart; the move tip shown next
        // proves the finished resize step was kept through it.
        application.onCreate();
        window = openFromLauncher();
        assertTip(R.string.tutorial_move, window.getPositionView());

        x = params(window).x;
        dragTheWindow(window, 30f);
        // The same bottom-edge drag now moves the window right, and the tip becomes a
        // congratulation with no handle to spotlight.
        assertTrue(params(window).x > x);
        assertTip(R.string.tutorial_congratulation, null);
        // Tapping the last tip removes it.
        tips().get(0).performClick();
        assertTrue(tips().isEmpty());
    }
}
