/*
 * Plays a one-time onboarding sequence. A circular bar and a percent label follow a progress
 * animation; when it ends, the title shrinks and fades out while an icon and a label scale and
 * fade in, and the listener is told when the label animation ends. The started and finished flags
 * are static, so the sequence runs once per process across all instances. A view built after it
 * finished shows the end state at once, and one built mid-run shows only the title and runs no
 * animation. Attach and detach are forwarded to a lazily built UserAction.
 */
package defpackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalnelia.android.sdk.theme_view.ThemeProgressBarCircle;

public final class OnboardingProgressView extends FrameLayout {

    /**
     * Static, so it is shared by every instance; it is set on the progress animation's last frame
     * and never reset in this class.
     */
    private static boolean animationFinished;
    /**
     * Static guard that stops a second instance from starting the progress animation again.
     */
    private static boolean animationStarted;

    public static final Companion companion = new Companion(null);

    private Listener listener;

    /**
     * Root of the inflated layout; every findView lookup searches under it, so it must be assigned
     * before the other view fields.
     */
    private final View container;

    private final View titleView;

    private final ThemeProgressBarCircle progressBar;

    private final TextView percentView;

    private final View contentView;

    private final View iconView;

    private final View labelView;

    /**
     * Built on the first getValue, which happens on the first attach or detach.
     */
    private final LazyValue userAction;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Static bridge to applyScale, which sets X and Y scale to the same factor.
         */
        public static final void setScale(final Companion companion, final View view, final float scale) {
            companion.applyScale(view, scale);
        }

        private final void applyScale(final View view, final float scale) {
            view.setScaleX(scale);
            view.setScaleY(scale);
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public interface Listener {
        void onFinished();
    }

    /**
     * Inflation and view lookups come first because updateState reads those fields; in the layout
     * editor no animation state is touched.
     */
    public OnboardingProgressView(final Context context, final AttributeSet attributeSet, final int i) {
        super(context, attributeSet, i);

        final OnboardingProgressView sp = this;

        container = ViewBinder.Companion.bind(this, LayoutIds.Y);
        titleView = findView(ResourceIds.G2);
        progressBar = (ThemeProgressBarCircle) findView(ResourceIds.H2);
        percentView = (TextView) findView(ResourceIds.I2);
        contentView = findView(ResourceIds.D2);
        iconView = findView(ResourceIds.F2);
        labelView = findView(ResourceIds.E2);
        // The lambda captures this instance through sp and does not run until getUserAction asks
        // for the value.
        userAction = LazyFactory.Companion.create(
            () -> {
                return lazyUserAction(sp);
            }
        );
        if (!isInEditMode()) {
            updateState(percentView);
        }
    }

    private final View findView(
            final int id
    ) {
        return container.findViewById(id);
    }

    private final DefaultUserActionCallbacks createCallbacks() {
        return new DefaultUserActionCallbacks();
    }

    private final UserAction getUserAction() {
        return (UserAction) userAction.getValue();
    }

    private final UserAction createUserAction() {
        if (isInEditMode()) {
            // In the layout editor, attach and detach calls go to a NoOpUserAction.
            return new NoOpUserAction();
        }
        return new WindowAttachListener2(
            createCallbacks()
        );
    }

    /**
     * Chooses among three states from the static flags. If finished, it shows the final layout at
     * full scale and opacity. If started but not finished, it shows only the title and returns.
     * Otherwise it marks the run as started and launches the progress animation.
     */
    private final void updateState(
            final TextView percentView
    ) {
        if (animationFinished) {
            titleView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            Companion.setScale(companion, iconView, 1.0f);
            iconView.setAlpha(1.0f);
            Companion.setScale(companion, labelView, 1.0f);
            labelView.setAlpha(1.0f);
            return;
        }

        titleView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        if (animationStarted) {
            return;
        }
        // Set before starting, so any instance constructed while the animation runs takes the
        // early return above.
        animationStarted = true;

        final OnboardingProgressView sp = this;

        // Each frame calls onProgressUpdate with this instance and the percent view passed in.
        Animator2.start(
            new Animator2(
                (final float previous, final float progress, final Animator2.AnimationFrame animationFrame) -> {
                    onProgressUpdate(sp, percentView, previous, progress, animationFrame);
                }
            ),
            2200L,
            100L,
            0.0f,
            0.0f,
            new AccelerateInterpolator(1.2f),
            0,
            0, 108, null);
    }

    /**
     * Mirrors progress onto the bar and the percent text; for example, 0.457 shows 45% because the
     * int cast truncates. On the finished frame it records completion, makes both title and
     * content visible, and collapses icon and label to zero scale and alpha so they can grow in.
     * It then starts three animations: title out, icon in, label in.
     */
    private static final void onProgressUpdate(
            final OnboardingProgressView onboardingProgressView,
            final TextView textView,
            final float previous,
            final float progress,
            final Animator2.AnimationFrame animationFrame
    ) {
        onboardingProgressView.progressBar.setValue(progress);
        textView.setText(((int) (progress * 100)) + "%");
        if (animationFrame.isFinished()) {
            animationFinished = true;
            onboardingProgressView.titleView.setVisibility(View.VISIBLE);
            onboardingProgressView.contentView.setVisibility(View.VISIBLE);
            Companion.setScale(companion, onboardingProgressView.iconView, 0.0f);
            onboardingProgressView.iconView.setAlpha(0.0f);
            Companion.setScale(companion, onboardingProgressView.labelView, 0.0f);
            onboardingProgressView.labelView.setAlpha(0.0f);

            Animator2.start(
                new Animator2(
                    (previousFade, fade, fadeFrame) -> {
                        fadeTitleOut(onboardingProgressView, previousFade, fade, fadeFrame);
                    }
                ),
                400L,
                0L,
                0.0f,
                0.0f,
                null,
                0,
                0, 126, null);

            // One interpolator instance is shared by the icon and label animations.
            final OvershootInterpolator overshootInterpolator = new OvershootInterpolator();

            Animator2.start(
                new Animator2(
                    (previousFade, fade, fadeFrame) -> {
                        fadeIconIn(onboardingProgressView, previousFade, fade, fadeFrame);
                    }
                ),
                400L,
                320L,
                0.0f,
                0.0f,
                overshootInterpolator,
                0,
                0, 108, null);
            Animator2.start(
                new Animator2(
                    (previousFade, fade, fadeFrame) -> {
                        fadeLabelInAndFinish(onboardingProgressView, previousFade, fade, fadeFrame);
                    }
                ),
                400L,
                580L,
                0.0f,
                0.0f,
                overshootInterpolator,
                0,
                0, 108, null);
        }
    }

    private static final void fadeTitleOut(
            final OnboardingProgressView onboardingProgressView,
            final float previous,
            final float progress,
            final Animator2.AnimationFrame animationFrame
    ) {
        // Scale runs from 1.0 toward 0.3 while alpha is 1 - progress, so at progress 0.25 alpha is
        // 0.75.
        Companion.setScale(
            companion,
            onboardingProgressView.titleView,
            Animator2.lerp(
                1.0f,
                0.3f,
                progress
            )
        );
        onboardingProgressView.titleView.setAlpha(1 - progress);
    }

    private static final void fadeIconIn(
            final OnboardingProgressView onboardingProgressView,
            final float previous,
            final float progress,
            final Animator2.AnimationFrame animationFrame
    ) {
        // Opposite of the title: scale runs from 0.3 toward 1.0 and alpha equals progress.
        Companion.setScale(
            companion,
            onboardingProgressView.iconView,
            Animator2.lerp(
                0.3f,
                1.0f,
                progress
            )
        );
        onboardingProgressView.iconView.setAlpha(progress);
    }

    /**
     * The listener is called once, on the final frame of this animation.
     */
    private static final void fadeLabelInAndFinish(
            final OnboardingProgressView onboardingProgressView,
            final float previous,
            final float progress,
            final Animator2.AnimationFrame animationFrame
    ) {
        Companion.setScale(
            companion,
            onboardingProgressView.labelView,
            Animator2.lerp(
                0.3f,
                1.0f,
                progress
            )
        );
        onboardingProgressView.labelView.setAlpha(progress);
        // The listener field is read only on the final frame, so a listener set any time before
        // then is still called.
        if (animationFrame.isFinished() && onboardingProgressView.listener != null) {
            onboardingProgressView.listener.onFinished();
        }
    }

    private static final UserAction lazyUserAction(
            final OnboardingProgressView onboardingProgressView
    ) {
        return onboardingProgressView.createUserAction();
    }

    /**
     * Turns true as soon as the progress animation's last frame is seen, which is before the
     * listener's onFinished; because the flag is static, it also holds for new instances.
     */
    public final boolean isFinished() {
        return animationFinished;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The first attach triggers creation of the lazy UserAction.
        getUserAction().onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getUserAction().onDetachedFromWindow();
    }

    public final void setListener(final Listener listener) {
        this.listener = listener;
    }

    /**
     * Default-argument constructor: flag value 2 in i2 replaces attributeSet with null and flag
     * value 4 replaces the style argument with 0; for example, i2 = 6 gives (context, null, 0).
     */
    public OnboardingProgressView(
            final Context context,
            final AttributeSet attributeSet,
            final int i,
            final int i2,
            final DefaultConstructorMarker defaultConstructorMarker
    ) {
        this(
            context,
            (i2 & 2) != 0 ? null : attributeSet,
            (i2 & 4) != 0 ? 0 : i
        );
    }
}
