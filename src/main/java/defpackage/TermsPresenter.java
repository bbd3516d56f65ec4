/*
 * Presenter for a terms screen. Continuing reports acceptance to the navigator and then pushes the
 * next onboarding page. The terms link opens a fixed terms-of-use page in the browser. Attach and
 * detach do nothing.
 */
package defpackage;

import com.zalnelia.android.sdk.view_page_stack.PageStack;

public final class TermsPresenter implements TypewriterUserAction {
    private final TypewriterCallbacks view;
    private final FeatureEventListener navigator;
    private final PageResources preferences;
    private final PageStack pageStack;
    private final BrowserLauncher browserLauncher;

    public TermsPresenter(TypewriterCallbacks view, FeatureEventListener navigator, PageResources preferences, PageStack pageStack, BrowserLauncher browserLauncher) {
        this.view = view;
        this.navigator = navigator;
        this.preferences = preferences;
        this.pageStack = pageStack;
        this.browserLauncher = browserLauncher;
    }

    @Override
    public void onAttachedToWindow() {
    }

    @Override
    public void onContinueClicked() {
        // The navigator hears of acceptance before the second onboarding page is pushed with the
        // default animation.
        this.navigator.onTermsAccepted();
        this.pageStack.push(this.preferences.createPage(OnBoardingSecondPageViewModel.INSTANCE), PageAnimations.Companion.defaultAnimation());
    }

    @Override
    public void onDetachedFromWindow() {
    }

    @Override
    public void onTermsClicked() {
        BrowserLauncher.DefaultImpls.open(this.browserLauncher, "http://apps.example/android/apps/terms-of-use/Browser%20by%20Example%20Team", false, 2, null);
    }
}
