package defpackage;

import android.content.Context;
import android.util.AttributeSet;

import com.zalnelia.android.browser.R;

/**
 * Onboarding's last page, the store: its parts drive themselves. Buying, the paywall's cross and
 * going on after a canceled purchase each end onboarding.
 */
public final class OnBoardingEighthPageView extends OnBoardingPageView {

    public OnBoardingEighthPageView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // mask is passed on as given, and the store layout is this page's only difference from the
        // base.
        super(context, attrs, defStyleAttr, mask, R.layout.view_on_boarding_store);
    }
}
