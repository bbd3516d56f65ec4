package defpackage;

import com.zalnelia.android.sdk.view_page_stack.PageAnimation;

/**
 * How onboarding's pages come in.
 */
public final class PageAnimations {

    /**
     * A Kotlin-style companion: Java callers write PageAnimations.Companion.defaultAnimation().
     */
    public static final Companion Companion = new Companion();

    private PageAnimations() {
    }

    public static final class Companion {

        private Companion() {
        }

        /** The next page slides in from the end, as fast as a page leaves on back. */
        public PageAnimation.AnimationIn defaultAnimation() {
            // 280 ms with the standard interpolator, and a new animation object on each call.
            return new PageAnimation.SlideFromEndIn(280L, Interpolators.Companion.standard());
        }
    }
}
