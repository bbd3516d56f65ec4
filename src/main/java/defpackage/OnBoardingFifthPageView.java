/*
 * Builds the text page that follows the fourth. It shows a fixed title and text, and its continue
 * button first reports the click to the queue and then pushes the sixth page, the permission.
 */
package defpackage;

import android.content.Context;
import android.util.AttributeSet;

import com.zalnelia.android.browser.R;

/** Onboarding's fifth page: searching from a window; the permission the windows need follows. */
public final class OnBoardingFifthPageView extends OnBoardingPageView {

    public OnBoardingFifthPageView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        super(context, attrs, defStyleAttr, mask, R.layout.view_on_boarding_text_page);
        showTexts(R.string.on_boarding_fifth_title, R.string.on_boarding_fifth_text);
        // The report runs before the push, so the click is logged whether or not the next page
        // shows.
        setContinue(findViewById(R.id.on_boarding_continue), ServiceLocator2.accessor.getQueue()::onP5ContinueClicked, OnBoardingSixthPageViewModel.INSTANCE);
    }
}
