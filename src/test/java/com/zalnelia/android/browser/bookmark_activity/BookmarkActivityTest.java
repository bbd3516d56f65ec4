/*
 * Drives the bookmarks screen through its own views in Robolectric. The screen is opened from the
 * main screen's button. Its rows follow the store's default bookmarks, with an add item at the
 * end. Tapping a row opens a floating window and finishes the screen, and a drag reorders both the
 * store and the next screen. The row menu's Rename and Delete actions run through a
 * DialogActivity. The helpers address a bookmark by its index among the three the test adds,
 * offset by the store's default count, and they check the store and the list side by side.
 */
package com.zalnelia.android.browser.bookmark_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnelia.android.browser.AppReset;
import com.zalnelia.android.browser.R;
import com.zalnelia.android.browser.dialog_activity.DialogActivity;
import com.zalnelia.android.browser.main_activity.MainActivity;
import com.zalnelia.android.browser.main_activity.MainActivityTest;
import com.zalnelia.android.browser.web_view.WebView;

import defpackage.BookmarkView;
import defpackage.FloatingBrowserView;
import defpackage.ItemStore;
import defpackage.ServiceLocator2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/**
 * The tall screen lets the list lay out every row, so findViewHolderForAdapterPosition returns a
 * holder for each bookmark the test touches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class BookmarkActivityTest {

    private final ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;
    private final Application application = RuntimeEnvironment.getApplication();
    private ItemStore store;
    /** The store's default bookmarks come first; the test's own follow them. */
    private int defaults;

    @After
    public void tearDown() throws ReflectiveOperationException {
        AppReset.reset();
    }

    /**
     * A shorter wait than AppReset.settle. Each of twenty rounds runs the main-looper tasks due
     * within the next 20 ms, then sleeps 5 ms so worker threads can post their results.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
    }

    /** The launcher's main screen, past onboarding, with three bookmarks stored. */
    private MainActivity mainScreen() throws InterruptedException {
        // Onboarding is marked as finished before the activity is built, so the main screen starts
        // past it.
        MainActivityTest.finishOnboarding();
        // Granted so that a floating window can open when a row is tapped.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        store = accessor.getItemStore();
        // Counted after the screen has settled. The three bookmarks added next sit at defaults,
        // defaults + 1 and defaults + 2, and the bookmarks screen opened later reads them from the
        // store.
        defaults = store.getOrder().size();
        for (String title : new String[] {"First", "Second", "Third"}) {
            store.addBookmark(title, "https://" + title.toLowerCase() + ".example/");
        }
        return main;
    }

    /** Opens the bookmarks from the main screen's button, as the user does. */
    private BookmarkActivity openBookmarks(Activity main) throws InterruptedException {
        main.findViewById(R.id.open_bookmarks).performClick();
        // The button starts the activity through the application, so the intent is taken from the
        // application's shadow. Building the screen from that intent gives it whatever the launch
        // carried.
        Intent started = shadowOf(application).getNextStartedActivity();
        BookmarkActivity bookmarks = Robolectric.buildActivity(BookmarkActivity.class, started).setup().get();
        settle();
        return bookmarks;
    }

    private static RecyclerView list(Activity bookmarks) {
        return bookmarks.findViewById(R.id.bookmark_recycler_view);
    }

    private View row(Activity bookmarks, int bookmark) {
        // Bookmark 0 is the first added bookmark, at adapter position defaults. The row must
        // already be laid out for its holder to exist.
        return list(bookmarks).findViewHolderForAdapterPosition(defaults + bookmark).itemView;
    }

    private List<String> shownTitles(Activity bookmarks) {
        List<String> titles = new ArrayList<>();
        // Reads only the three added rows, never the defaults or the add item.
        for (int i = 0; i < 3; i++) {
            titles.add(((TextView) row(bookmarks, i).findViewById(R.id.bookmark_title)).getText().toString());
        }
        return titles;
    }

    private String storedTitle(int bookmark) {
        // Reads the title from the store, not the screen, so a test can check the two against each
        // other.
        return store.findById((String) store.getOrder().get(defaults + bookmark)).getTitle();
    }

    @Test
    public void theBookmarksButtonListsTheStoredBookmarksThenTheAddItem() throws InterruptedException {
        BookmarkActivity bookmarks = openBookmarks(mainScreen());
        assertEquals(List.of("First", "Second", "Third"), shownTitles(bookmarks));
        RecyclerView list = list(bookmarks);
        // Three added rows plus the add item. For example, with 2 defaults there are 6 items, and
        // the add item is at position 5.
        assertEquals(defaults + 4, list.getAdapter().getItemCount());
        // The last position holds the add item, which is not a bookmark row.
        assertFalse(list.findViewHolderForAdapterPosition(defaults + 3).itemView instanceof BookmarkView);

        bookmarks.findViewById(R.id.bookmark_close_button).performClick();
        assertTrue(bookmarks.isFinishing());
    }

    @Test
    public void aRowOpensItsPageInAFloatingWindowAndLeaves() throws InterruptedException {
        BookmarkActivity bookmarks = openBookmarks(mainScreen());
        // Taps the card of bookmark 1, the one titled Second.
        row(bookmarks, 1).findViewById(R.id.bookmark_thumbnail_frame).performClick();
        settle();
        assertTrue(bookmarks.isFinishing());
        List<FloatingBrowserView> windows = accessor.getController().getFloatingBrowserViews();
        assertEquals(1, windows.size());
        WebView page = windows.get(0).findViewById(R.id.webview);
        // The URL as the store keeps it: its rule for app links, whose prefix stands blank in the
        // code, rewrites every URL.
        assertEquals(store.findById((String) store.getOrder().get(defaults + 1)).getUrl(), shadowOf(page).getLastLoadedUrl());
    }

    /** Long-presses a row's card, drags it past one row and then the next, and drops it. */
    private void dragTwoRowsDown(Activity bookmarks, int bookmark) throws InterruptedException {
        RecyclerView list = list(bookmarks);
        View card = row(bookmarks, bookmark).findViewById(R.id.bookmark_thumbnail_frame);
        int[] listAt = new int[2];
        int[] cardAt = new int[2];
        list.getLocationInWindow(listAt);
        card.getLocationInWindow(cardAt);
        // The events go to the list, so coordinates are relative to it: the card's window position
        // minus the list's, plus half the card's size, gives the card's centre.
        float x = cardAt[0] - listAt[0] + card.getWidth() / 2f;
        float y = cardAt[1] - listAt[1] + card.getHeight() / 2f;
        int rowHeight = row(bookmarks, bookmark).getHeight();
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advances the looper past the long-press timeout, with a 100 ms margin, so the press
        // becomes a drag before any move.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        // Two moves, 1.2 and then 2.2 row heights down, so the dragged row passes one row and then
        // the next. Each move settles so the list can swap rows before the next move. For example,
        // with 300 px rows the finger goes 360 px and then 660 px down.
        for (float step : new float[] {rowHeight * 1.2f, rowHeight * 2.2f}) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + step, 0));
            settle();
        }
        // Lifting at the last move's point drops the row into third place.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + rowHeight * 2.2f, 0));
        settle();
    }

    @Test
    public void aDragFromOneRowToAnotherReordersTheStoreAndTheNextScreen() throws InterruptedException {
        MainActivity main = mainScreen();
        BookmarkActivity bookmarks = openBookmarks(main);
        // Dragging the first bookmark two rows down gives the order Second, Third, First.
        dragTwoRowsDown(bookmarks, 0);
        assertEquals(List.of("Second", "Third", "First"), shownTitles(bookmarks));
        assertEquals(List.of("Second", "Third", "First"), List.of(storedTitle(0), storedTitle(1), storedTitle(2)));

        // A newly opened screen has to show the new order, which shows the order comes from the
        // store and not from the old screen's adapter.
        bookmarks.finish();
        assertEquals(List.of("Second", "Third", "First"), shownTitles(openBookmarks(main)));
    }

    /** Selects a bookmark's row for its menu and runs the menu's action at the index. */
    private DialogActivity runMenuAction(Activity bookmarks, int bookmark, int action, String label) {
        row(bookmarks, bookmark).findViewById(R.id.bookmark_more_button).performClick();
        // The menu is child 1 of the content view's first child. It holds four rows, and action
        // picks one of them by index.
        ViewGroup menu = (ViewGroup) ((ViewGroup) bookmarks.findViewById(android.R.id.content)).getChildAt(0);
        menu = (ViewGroup) menu.getChildAt(1);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertEquals(4, menu.getChildCount());
        TextView row = (TextView) menu.getChildAt(action);
        assertEquals(label, row.getText().toString());
        row.performClick();
        // The menu closes as its action's dialog opens.
        assertEquals(View.GONE, menu.getVisibility());
        // The action's dialog is launched through the application, the same way the bookmarks
        // screen is.
        Intent started = shadowOf(application).getNextStartedActivity();
        return Robolectric.buildActivity(DialogActivity.class, started).setup().get();
    }

    private static void answer(DialogActivity dialog, String input) {
        ((EditText) dialog.findViewById(R.id.dialog_input)).setText(input);
        dialog.findViewById(R.id.dialog_positive).performClick();
    }

    @Test
    public void renameAndDeleteThroughTheRowMenuChangeTheStore() throws InterruptedException {
        BookmarkActivity bookmarks = openBookmarks(mainScreen());
        DialogActivity rename = runMenuAction(bookmarks, 0, 1, "Rename");
        assertEquals("First", ((EditText) rename.findViewById(R.id.dialog_input)).getText().toString());
        answer(rename, "Renamed");
        assertEquals("Renamed", storedTitle(0));
        assertEquals("Renamed", shownTitles(bookmarks).get(0));

        // An empty title is kept as it is typed: the store takes any title.
        answer(runMenuAction(bookmarks, 0, 1, "Rename"), "");
        assertEquals("", storedTitle(0));

        // Kept before deleting, because the store's order no longer holds this id afterwards.
        Object second = store.getOrder().get(defaults + 1);
        DialogActivity delete = runMenuAction(bookmarks, 1, 3, "Delete");
        // The delete dialog hides its input and only asks for confirmation.
        assertEquals(View.GONE, delete.findViewById(R.id.dialog_input).getVisibility());
        delete.findViewById(R.id.dialog_positive).performClick();
        // Lets the delete reach the store and the list before either is checked.
        settle();
        assertFalse(store.getOrder().contains(second));
        // Three added bookmarks minus the deleted one, plus the add item, gives defaults + 3.
        assertEquals(defaults + 3, list(bookmarks).getAdapter().getItemCount());
    }
}
