package defpackage;

import android.content.Context;
import android.util.AttributeSet;

import com.zalnelia.android.browser.R;

/**
 * Onboarding's seventh page, once the windows may show: the browser is made ready, then the store
 * follows.
 */
public final class OnBoardingSeventhPageView extends OnBoardingPageView {

    public OnBoardingSeventhPageView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        super(context, attrs, defStyleAttr, mask, R.layout.view_on_boarding_text_page);
        // The progress view goes into the content room that showTexts returns.
        showTexts(R.string.on_boarding_seventh_title, R.string.on_boarding_seventh_text).addView(new OnboardingProgressView(context, null, 0));
        // Continue reports under the P6b name, then pushes the store, the last page.
        setContinue(findViewById(R.id.on_boarding_continue), ServiceLocator2.accessor.getQueue()::onP6bContinueClicked, OnBoardingEighthPageViewModel.INSTANCE);
    }
}
