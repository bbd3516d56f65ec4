package defpackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalnelia.android.browser.R;

import com.zalnelia.android.sdk.view_page_stack.PageStack;

/**
 * An onboarding page made by the page factory: its layout, and the page its continue button shows
 * next. The mask is Kotlin's default-argument mask: bit 2 drops the attribute set, bit 4 the style.
 */
public abstract class OnBoardingPageView extends FrameLayout {

    OnBoardingPageView(Context context, AttributeSet attrs, int defStyleAttr, int mask, int layoutResId) {
        // For mask 6 both bits are set, so the frame gets a null attribute set and style 0,
        // whatever was passed in.
        super(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
        // Inflates here, before the subclass constructors run, because each of them calls
        // findViewById right after super.
        ViewBinder.inflate(this, layoutResId);
    }

    /** Onboarding's page stack, the one the onboarding screen shows. */
    final PageStack getPageStack() {
        // The stack's key is read from resources on every call; pushing and the sixth page's
        // presenter both go through here.
        return ServiceLocator2.accessor.getMetricStore().getPageStack(getResources().getString(StringIds2.on_boarding_store_key));
    }

    /** Pushes the page that the view model names, as the terms page pushes the second. */
    final void showPage(NamedItem viewModel) {
        getPageStack().push(ServiceLocator2.accessor.getReceiverStore().createPage(viewModel), PageAnimations.Companion.defaultAnimation());
    }

    /** A page of text gets its title and words; what else it shows goes in the room returned. */
    final ViewGroup showTexts(int titleResId, int textResId) {
        ((TextView) findViewById(R.id.on_boarding_title)).setText(titleResId);
        ((TextView) findViewById(R.id.on_boarding_text)).setText(textResId);
        return findViewById(R.id.on_boarding_content);
    }

    /** The page's continue button reports its click, then shows the page that follows. */
    final void setContinue(View button, Runnable report, NamedItem next) {
        button.setOnClickListener(view -> {
            // The click is reported before the push, so it is counted even if pushing the next
            // page throws.
            report.run();
            showPage(next);
        });
    }
}
