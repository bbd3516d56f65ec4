/*
 * Builds the page after the terms: a pager of one-line slides, taken from a string array, above a
 * continue button. Continue reports the click and pushes the third page, the bookmarks. Swiping
 * past the last slide clicks that same button, so a swipe and a tap take one path.
 */
package defpackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.zalnelia.android.browser.R;
import com.zalnelia.android.browser.on_boarding.OnBoardingViewPager;

/**
 * Onboarding's second page: what the browser does, one slide at a time. Swiping on past the last
 * slide is the same as continue.
 */
public final class OnBoardingSecondPageView extends OnBoardingPageView {

    public OnBoardingSecondPageView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        super(context, attrs, defStyleAttr, mask, R.layout.view_on_boarding_second_page);
        final View continueButton = findViewById(R.id.on_boarding_continue);
        setContinue(continueButton, ServiceLocator2.accessor.getQueue()::onP2ContinueClicked, OnBoardingThirdPageViewModel.INSTANCE);
        final OnBoardingViewPager pager = findViewById(R.id.on_boarding_pager);
        // One slide per array entry, so an empty array gives a pager with no slides.
        pager.setAdapter(new SlidesAdapter(getResources().getStringArray(R.array.on_boarding_slides)));
        // performClick runs the listener set by setContinue, so a swipe out both reports the click
        // and pushes the next page.
        pager.setSwipeOutAtEndListener(continueButton::performClick);
    }

    /** One line of text a slide. */
    private static final class SlidesAdapter extends PagerAdapter {

        private final String[] slides;

        SlidesAdapter(String[] slides) {
            this.slides = slides;
        }

        @Override
        public int getCount() {
            return slides.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with attachToRoot false and added by hand, since a PagerAdapter must add
            // its page to the container itself.
            final TextView slide = (TextView) LayoutInflater.from(container.getContext()).inflate(R.layout.item_title, container, false);
            slide.setText(slides[position]);
            container.addView(slide);
            return slide;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object slide) {
            // Removes the view added for the same position, so the pager can drop slides it no
            // longer keeps.
            container.removeView((View) slide);
        }

        @Override
        public boolean isViewFromObject(View view, Object slide) {
            // instantiateItem returns the TextView itself, so a page's key is its own view.
            return view == slide;
        }
    }
}
