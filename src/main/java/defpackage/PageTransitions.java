/*
 * Builds animators for page-stack transitions: an entering page slides in and a leaving page
 * fades. Each public method maps a PageAnimation variant to one of two results. The first is an
 * immediate ended callback and a null return. The second is an Animator2 whose frames go through
 * dispatchReason, which applies the per-frame view update and then, on END or CANCEL, notifies the
 * ended listener. An unknown variant throws NoWhenBranchMatchedException. The singleton holds no
 * state, and all view changes happen inside the per-frame callbacks.
 */
package defpackage;

import android.animation.TimeInterpolator;
import android.view.View;

import com.zalnelia.android.sdk.view_page_stack.PageAnimation;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PageTransitions {
    public static final PageTransitions INSTANCE = new PageTransitions();

    private PageTransitions() {
    }

    /**
     * Only the duration and interpolator change from call to call; every transition passes the
     * same remaining arguments to Animator2.build.
     */
    private final Animator2 createTransition(long durationMs, TimeInterpolator timeInterpolator, EndedListener endedListener, Animator2.AnimationUpdater listener) {
        return Animator2.build(new Animator2(
                (previous, progress, reason) ->
                        dispatchReason(listener, endedListener, previous, progress, reason)),
                durationMs, 0L, 0.0F, 0.0F, timeInterpolator, 0, 0, 110, null
        );
    }

    /**
     * The update runs before the frame kind is checked, so the final END or CANCEL frame still
     * sets the view's state before onEnded fires.
     */
    private static final void dispatchReason(Animator2.AnimationUpdater animationUpdater, EndedListener endedListener, float previous, float progress, Animator2.AnimationFrame animationFrame) {
        Intrinsics.checkNotNullParameter(animationUpdater, "$listener");
        Intrinsics.checkNotNullParameter(endedListener, "$endedListener");
        Intrinsics.checkNotNullParameter(animationFrame, "reason");
        animationUpdater.onUpdate(previous, progress, animationFrame);
        // START, PROGRESS and REPEAT frames only update the view. END and CANCEL both count as
        // finished, so a cancelled transition still reports onEnded.
        switch (animationFrame) {
            case START:
            case PROGRESS:
            case REPEAT:
                return;
            case END:
            case CANCEL:
                endedListener.onEnded();
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Ignores previous and the frame kind; the position depends only on progress and the view's
     * width.
     */
    private static final void applyEnterState(View view, float previous, float progress, Animator2.AnimationFrame animationFrame) {
        Intrinsics.checkNotNullParameter(view, "$currentViewToAdd");
        Intrinsics.checkNotNullParameter(animationFrame, "<unused var>");
        // At width 0 the translation below is 0 for any progress, so the view is kept transparent
        // instead of being shown at its final place.
        if (view.getWidth() == 0) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(1.0f);
        }
        if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
            // Left-to-right case: the offset runs from +width at progress 0 to 0 at progress 1.
            // For example, width 400 and progress 0.25 give 400 × 0.75 = 300.
            view.setTranslationX(((float) view.getWidth()) * (1.0f - progress));
            return;
        }
        // Right-to-left case: the offset is the width times interpolate(-1, 0, progress), a
        // negative factor, so the page comes in from the side opposite to the left-to-right case.
        view.setTranslationX(((float) view.getWidth()) * Animator2.DEFAULT.interpolate(-1.0f, 0.0f, progress));
    }

    private static final void applyExitState(View view, PageAnimation.AnimationOut animationOut, float previous, float progress, Animator2.AnimationFrame animationFrame) {
        Intrinsics.checkNotNullParameter(view, "$previousCurrentViewToRemove");
        Intrinsics.checkNotNullParameter(animationOut, "$pageAnimation");
        Intrinsics.checkNotNullParameter(animationFrame, "reason");
        // On CANCEL the alpha is computed with progress 1, the end of the fade, instead of the
        // current progress. The FadeOut cast holds because createExitTransition is the only
        // caller, and it reaches this only for FadeOut.
        view.setAlpha(Animator2.DEFAULT.interpolate(((PageAnimation.FadeOut) animationOut).getFromAlpha(), ((PageAnimation.FadeOut) animationOut).getToAlpha(), animationFrame == Animator2.AnimationFrame.CANCEL ? 1.0f : progress));
    }

    /**
     * The first view may be null; view2 is the page being added, and only view2 is animated.
     */
    public final Animator2 createEnterTransition(View view, View view2, PageAnimation.AnimationIn animationIn, EndedListener endedListener) {
        Intrinsics.checkNotNullParameter(view2, "currentViewToAdd");
        Intrinsics.checkNotNullParameter(animationIn, "pageAnimation");
        Intrinsics.checkNotNullParameter(endedListener, "endedListener");
        // If given, the first view is reset to no offset and full opacity before anything else,
        // even for the none variant.
        if (view != null) {
            view.setTranslationX(0.0f);
        }
        if (view != null) {
            view.setAlpha(1.0f);
        }
        // The none variant finishes at once: onEnded runs before this returns null, so callers
        // must accept a null animator.
        if (Intrinsics.areEqual(animationIn, PageAnimation.NoneInAnimation.instance)) {
            endedListener.onEnded();
            return null;
        } else if (animationIn instanceof PageAnimation.SlideFromEndIn) {
            PageAnimation.SlideFromEndIn slideFromEndIn = (PageAnimation.SlideFromEndIn) animationIn;
            return createTransition(slideFromEndIn.getDurationMs(), slideFromEndIn.getTimeInterpolator(), endedListener, (previous, progress, reason) -> applyEnterState(view2, previous, progress, reason));
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final Animator2 createExitTransition(View view, PageAnimation.AnimationOut animationOut, EndedListener endedListener) {
        Intrinsics.checkNotNullParameter(view, "previousCurrentViewToRemove");
        Intrinsics.checkNotNullParameter(animationOut, "pageAnimation");
        Intrinsics.checkNotNullParameter(endedListener, "endedListener");
        // As on entry, the none variant calls onEnded right away and returns null; any variant
        // other than FadeOut throws.
        if (Intrinsics.areEqual(animationOut, PageAnimation.NoneOutAnimation.instance)) {
            endedListener.onEnded();
            return null;
        } else if (!(animationOut instanceof PageAnimation.FadeOut)) {
            throw new NoWhenBranchMatchedException();
        } else {
            PageAnimation.FadeOut fadeOut = (PageAnimation.FadeOut) animationOut;
            return createTransition(fadeOut.getDurationMs(), fadeOut.getTimeInterpolator(), endedListener, (previous, progress, reason) -> applyExitState(view, animationOut, previous, progress, reason));
        }
    }

    /**
     * Callback invoked when a transition ends by END, by CANCEL, or straight away for a none
     * variant.
     */
    public interface EndedListener {
        void onEnded();
    }
}
