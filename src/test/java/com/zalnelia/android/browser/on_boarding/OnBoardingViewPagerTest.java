/*
 * Tests OnBoardingViewPager's touch handling on the last slide of onboarding's second page. A
 * leftward swipe fires the swipe-out listener and a rightward one does not. With horizontal
 * scrolling turned off, the pager takes no touch at all. Each test builds the page in a plain
 * Activity, moves the pager to its last item, and sends one down/up pair of motion events per
 * swipe.
 */
package com.zalnelia.android.browser.on_boarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zalnelia.android.browser.AppReset;
import com.zalnelia.android.browser.R;

import defpackage.OnBoardingSecondPageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingViewPagerTest {

    @After
    public void tearDown() throws ReflectiveOperationException {
        AppReset.reset();
    }

    /** The pager of onboarding's second page, showing its last slide. */
    private static OnBoardingViewPager pagerOnItsLastPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View page = new OnBoardingSecondPageView(activity, null, 0, 6, null);
        OnBoardingViewPager pager = page.findViewById(R.id.on_boarding_pager);
        // Count minus one is the last slide's index; false skips the smooth scroll, so the pager
        // is already there when the test begins.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        activity.setContentView(page);
        return pager;
    }

    private static boolean swipe(OnBoardingViewPager pager, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        // The down and up events are 100 ms apart at y 100, with no move events between them.
        pager.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        // The result says whether the pager consumed the up event, which the scrolling-off test
        // relies on.
        return pager.onTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void aSwipeLeftOnTheLastPageSwipesOutOfThePager() {
        OnBoardingViewPager pager = pagerOnItsLastPage();
        // A one-element array lets the lambda count calls, since a captured local must be
        // effectively final.
        int[] swipedOut = new int[1];
        pager.setSwipeOutAtEndListener(() -> swipedOut[0]++);

        // The finger moves right, toward the previous slide, so this is not a swipe out.
        swipe(pager, 100, 300);
        assertEquals(0, swipedOut[0]);
        swipe(pager, 300, 100);
        assertEquals(1, swipedOut[0]);
    }

    @Test
    public void aPagerWithScrollingOffTakesNoTouch() {
        OnBoardingViewPager pager = pagerOnItsLastPage();
        int[] swipedOut = new int[1];
        pager.setSwipeOutAtEndListener(() -> swipedOut[0]++);
        pager.setHorizontalScrollEnable(false);

        // False means the pager refused the event, and the listener count stays 0.
        assertFalse(swipe(pager, 300, 100));
        assertEquals(0, swipedOut[0]);
    }
}
