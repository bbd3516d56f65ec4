/*
 * Builds the text page after the bookmarks on the shared text layout. Continue reports the click
 * to the queue, then pushes the fifth page.
 */
package defpackage;

import android.content.Context;
import android.util.AttributeSet;

import com.zalnelia.android.browser.R;

/** Onboarding's fourth page: how a floating window moves and resizes. */
public final class OnBoardingFourthPageView extends OnBoardingPageView {

    public OnBoardingFourthPageView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        super(context, attrs, defStyleAttr, mask, R.layout.view_on_boarding_text_page);
        showTexts(R.string.on_boarding_fourth_title, R.string.on_boarding_fourth_text);
        // The method reference reads the queue once, when the page is built, not on each click.
        setContinue(findViewById(R.id.on_boarding_continue), ServiceLocator2.accessor.getQueue()::onP4ContinueClicked, OnBoardingFifthPageViewModel.INSTANCE);
    }
}
