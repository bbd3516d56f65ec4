/*
 * A ViewPager whose touch paging can be switched off, and which reports when the user drags
 * leftward while on the final page. The touch handler tracks where a press began on that page,
 * compares it with the release point, and calls the registered listener before handing every event
 * to the normal ViewPager paging.
 */
package com.zalnelia.android.browser.on_boarding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public final class OnBoardingViewPager extends ViewPager {
    /**
     * X of the last ACTION_DOWN seen on the final page; reset to 0 whenever the pager is off that
     * page or a release is not further left.
     */
    private float touchStartX;

    private boolean horizontalScrollEnabled = true;

    private SwipeOutAtEndListener swipeOutAtEndListener;

    public OnBoardingViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Disabled paging returns false before super runs, so the gesture is not handled here.
        if (!this.horizontalScrollEnabled) {
            return false;
        }

        final int currentItem = getCurrentItem();
        final PagerAdapter adapter = getAdapter();
        // On the last page, a leftward swipe notifies the listener.
        if (currentItem == adapter.getCount() - 1) {
            final int action = event.getAction();
            final float x = event.getX();
            // Masking strips pointer-index bits so multi-touch actions match the plain constants.
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    this.touchStartX = x;
                    break;
                case MotionEvent.ACTION_UP:
                    // Example: press at 300, release at 120 fires the listener; release at 350
                    // resets the start to 0.
                    if (x < this.touchStartX) {
                        if (this.swipeOutAtEndListener != null) {
                            this.swipeOutAtEndListener.onSwipeOutAtEnd();
                        }
                    } else {
                        this.touchStartX = 0;
                    }
                    break;
                default:
                    break;
            }
        } else {
            this.touchStartX = 0;
        }
        // Events still reach ViewPager afterward, so ordinary paging works alongside the callback.
        return super.onTouchEvent(event);
    }

    public final void setHorizontalScrollEnable(final boolean horizontalScrollEnable) {
        this.horizontalScrollEnabled = horizontalScrollEnable;
    }

    public final void setSwipeOutAtEndListener(
            final SwipeOutAtEndListener swipeOutAtEndListener) {
        this.swipeOutAtEndListener = swipeOutAtEndListener;
    }

    public interface SwipeOutAtEndListener {
        void onSwipeOutAtEnd();
    }

}
