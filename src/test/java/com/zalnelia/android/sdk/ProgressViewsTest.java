/*
 * Drives the seek bar and progress bar views with synthetic touches on a 200 by 40 px layout,
 * where a touch's x divided by the width gives the value in 0 to 1. The seek bar takes touches;
 * the progress bar takes them only when built with the seekable attribute, and both refuse values
 * outside 0 to 1 with IllegalStateException.
 */
package com.zalnelia.android.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.zalnelia.android.browser.AppReset;
import com.zalnelia.android.browser.R;
import com.zalnelia.android.sdk.view_progress_bar.ProgressBarView;
import com.zalnelia.android.sdk.view_seek_bar.SeekBarView;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressViewsTest {

    @After
    public void tearDown() throws ReflectiveOperationException {
        AppReset.reset();
    }

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Measures and lays out by hand so the width is exactly 200 px before any touch, without
     * waiting for a layout pass.
     */
    private <T extends View> T show(T view) {
        activity.setContentView(view, new FrameLayout.LayoutParams(200, 40));
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 40);
        return view;
    }

    /**
     * Calls onTouchEvent directly at y 20, the middle of the 40 px height, and returns whether the
     * view consumed the event.
     */
    private static boolean touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        return view.onTouchEvent(MotionEvent.obtain(now, now, action, x, 20f, 0));
    }

    @Test
    public void seekBarFollowsTheFingerAndClampsAtTheEnds() {
        SeekBarView seekBar = show(new SeekBarView(activity, null, 0));
        assertTrue(touch(seekBar, MotionEvent.ACTION_DOWN, 50f));
        // x 50 over a 200 px width gives 0.25.
        assertEquals(0.25f, seekBar.getValue(), 0.001f);
        // x 500 would be 2.5 of the width; the value is read after ACTION_UP and is clamped to 1.
        touch(seekBar, MotionEvent.ACTION_MOVE, 500f);
        touch(seekBar, MotionEvent.ACTION_UP, 500f);
        assertEquals(1f, seekBar.getValue(), 0.001f);
    }

    @Test
    public void progressBarTakesTouchesOnlyWhenSeekable() {
        ProgressBarView fixed = show(new ProgressBarView(activity, null, 0));
        fixed.setValue(0.4f);
        assertFalse(touch(fixed, MotionEvent.ACTION_DOWN, 150f));
        assertEquals(0.4f, fixed.getValue(), 0.001f);

        ProgressBarView seekable = show(new ProgressBarView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.seekable, "true").addAttribute(R.attr.valuePercent, "0.1").build(), 0));
        assertEquals(0.1f, seekable.getValue(), 0.001f);
        assertTrue(touch(seekable, MotionEvent.ACTION_DOWN, 150f));
        // 150 / 200 = 0.75, while the non-seekable bar above refused the same touch and kept 0.4.
        assertEquals(0.75f, seekable.getValue(), 0.001f);
    }

    @Test
    public void valuesOutsideZeroToOneAreRefused() {
        ProgressBarView progressBar = new ProgressBarView(activity, null, 0);
        assertThrows(IllegalStateException.class, () -> progressBar.setValue(1.5f));
        assertThrows(IllegalStateException.class, () -> progressBar.setValueBuffer(-0.1f));
        assertThrows(IllegalStateException.class, () -> new SeekBarView(activity, null, 0).setValue(2f));
    }
}
