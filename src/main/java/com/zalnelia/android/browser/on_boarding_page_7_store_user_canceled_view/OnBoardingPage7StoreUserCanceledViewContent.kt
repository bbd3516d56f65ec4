/*
 * Shows an on-boarding page whose dismiss control and action button forward clicks to an
 * OnBoardingUserAction built by createUserAction, which also receives this view's window attach
 * and detach events. Outside the layout editor that action is an OnBoardingPresenter. The
 * presenter calls back through the listener from createListener, which finishes the hosting
 * Activity on close and runs animateVisibility on each visibility request. Showing makes the view
 * visible at once while its parts animate in. Hiding plays the animations first and clears
 * visibility through a delayed Runnable, which any newer request cancels.
 */
package com.zalnelia.android.browser.on_boarding_page_7_store_user_canceled_view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.zalnelia.android.browser.on_boarding_page.OnBoardingPageButton
import defpackage.Animator2
import defpackage.DimenConverter
import defpackage.LayoutIds
import defpackage.LazyFactory
import defpackage.OnBoardingListener
import defpackage.OnBoardingPresenter
import defpackage.OnBoardingUserAction
import defpackage.PercentAnimator
import defpackage.ResourceIds
import defpackage.ServiceLocator2
import defpackage.StringIds2
import defpackage.ViewBinder
import defpackage.start

internal class OnBoardingPage7StoreUserCanceledViewContent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attributeSet,
    defStyleAttr
) {

    /**
     * Inflated first because every view field below is looked up inside it; each id must exist in
     * that layout, or the non-null fields fail during construction.
     */
    private val contentView: View = ViewBinder.inflate(this, LayoutIds.onBoardingPage7StoreUserCanceledView)
    private val dismissView: View = contentView.findViewById(ResourceIds.onBoardingPage7Dismiss)
    private val imageView: View = contentView.findViewById(ResourceIds.onBoardingPage7Image)
    private val subtitleView: View = contentView.findViewById(ResourceIds.onBoardingPage7Subtitle)
    private val actionButton: OnBoardingPageButton = contentView.findViewById(ResourceIds.onBoardingPage7Button)

    /**
     * Both click handlers and the attach and detach overrides share this one instance, which
     * LazyFactory.create obtains from createUserAction.
     */
    private val userAction: OnBoardingUserAction by LazyFactory.create(this::createUserAction)

    // Removes the view once its hide animation has run.
    private val hideAfterAnimation = Runnable { visibility = GONE }

    init {
        // Turning clipping off lets this layout's children draw outside its bounds while they
        // scale.
        clipChildren = false
        dismissView.setOnClickListener { userAction.onDismissClicked() }
        actionButton.setOnClickListener { userAction.onActionClicked() }
    }

    private fun createListener(): OnBoardingListener {
        return object : OnBoardingListener {
            /**
             * The cast requires this view to be created with an Activity context; any other
             * context throws ClassCastException when the presenter closes the page.
             */
            override fun onClose() {
                (context as Activity).finish()
            }

            override fun onVisibilityRequested(visible: Boolean) {
                animateVisibility(visible)
                // A hide still waiting for its animation is dropped, so a later request wins.
                removeCallbacks(hideAfterAnimation)

                // Showing needs no wait, and neither does hiding a view that is already not
                // visible, so both apply the new visibility at once. For example, a hide request
                // while GONE is applied straight away, while a hide request while VISIBLE takes
                // the delayed branch.
                if (visible || visibility != VISIBLE) {
                    visibility = DimenConverter.toVisibility(visible)
                } else {
                    // Let the hide animation finish before removing the view. 400 ms covers the
                    // longest hide animation: the dismiss fade (400 ms), the image scale
                    // (100 + 230 = 330 ms) and the image fade (280 + 50 = 330 ms).
                    postDelayed(hideAfterAnimation, 400)
                }
            }
        }
    }

    /**
     * In the layout editor a no-op action is returned, so the preview never reaches
     * ServiceLocator2. Otherwise the presenter gets the listener above and its services from the
     * locator, with the metric store tagged by the storeLabel string.
     */
    private fun createUserAction(): OnBoardingUserAction {
        if (isInEditMode) {
            return EditModeUserAction()
        }
        val serviceLocator = ServiceLocator2.accessor
        return OnBoardingPresenter(
            listener = createListener(),
            queue = serviceLocator.queue,
            valueStore = serviceLocator.valueStore,
            formatStore = serviceLocator.formatStore,
            metricStore = serviceLocator.metricStore.withTag(
                resources.getString(StringIds2.storeLabel)
            ),
            providerAccess = serviceLocator.providerAccess
        )
    }

    /**
     * Sets each part to its starting value, then starts its animation, with duration and delay
     * picked by direction. When showing, image scale runs 0 to 1 over 300 ms and alpha 0 to 1 over
     * 70 ms. When hiding, scale runs 1 to 0 over 230 ms after 100 ms, and alpha 1 to 0 over 50 ms
     * after 280 ms.
     */
    private fun animateVisibility(visible: Boolean) {
        imageView.scaleY = if (visible) {
            0.1f
        } else {
            1f
        }
        imageView.alpha = if (visible) {
            0f
        } else {
            1f
        }
        Animator2 { _, progress, _ ->
            val value = Animator2.lerp(
                if (visible) { 0f } else { 1f },
                if (!visible) { 0f } else { 1f },
                progress
            )

            imageView.scaleY = value
        }.start(
            durationMs = if (visible) {
                300L
            } else {
                230L
            },
            initialDelayMs = if (visible) {
                0L
            } else {
                100L
            },
            interpolator = DecelerateInterpolator(1.6f)
        )
        Animator2 { _, progress, _ ->
            val value = Animator2.lerp(
                if (visible) { 0f } else { 1f },
                if (!visible) { 0f } else { 1f },
                progress
            )
            imageView.alpha = value
        }.start(
            durationMs = if (visible) {
                70L
            } else {
                50L
            },
            initialDelayMs = if (visible) {
                0L
            } else {
                280L
            },
            interpolator = DecelerateInterpolator(1.6f)
        )
        // The button pulse runs only when showing. It grows to 1.025 over 85 ms after 360 ms. On
        // that animator's END frame a second animator shrinks it back to 1 over 85 ms after 5 ms,
        // so the pulse ends at about 535 ms.
        if (visible) {
            Animator2 { _, progress, animationFrame ->
                val value = Animator2.lerp(1f, 1.025f, progress)
                actionButton.setScale(value)
                if (animationFrame == PercentAnimator.AnimationFrame.END) {
                    Animator2 { _, progress, _ ->
                        val value = Animator2.lerp(1.025f, 1f, progress)
                        actionButton.setScale(value)
                    }.start(
                        durationMs = 85,
                        initialDelayMs = 5,
                        interpolator = AccelerateDecelerateInterpolator()
                    )
                }
            }.start(
                durationMs = 85,
                initialDelayMs = 360,
                interpolator = AccelerateDecelerateInterpolator()
            )
        }

        // The subtitle fades in over 250 ms after a 150 ms delay, but fades out over 250 ms with
        // no delay.
        subtitleView.alpha = if (visible) {
            0f
        } else {
            1f
        }
        subtitleView.animate()
            .setInterpolator(DecelerateInterpolator(1.6f))
            .alpha(if (visible) {
                1f
            } else {
                0f
            })
            .setDuration(250)
            .startDelay = if (visible) {
            150L
        } else {
            0L
        }

        // The dismiss control fades over 400 ms in both directions, on the same decelerating curve
        // as the subtitle.
        dismissView.alpha = if (visible) {
            0f
        } else {
            1f
        }
        dismissView.animate()
            .setInterpolator(DecelerateInterpolator(1.6f))
            .alpha(if (!visible) {
                0f
            } else {
                1f
            })
            .duration = 400
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        userAction.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        userAction.onDetachedFromWindow()
    }

    /**
     * No-op action for the layout editor preview, where clicks and window events do nothing.
     */
    private class EditModeUserAction : OnBoardingUserAction {
        override fun onDismissClicked() {}
        override fun onActionClicked() {}
        override fun onAttachedToWindow() {}
        override fun onDetachedFromWindow() {}
    }

    companion object
}
