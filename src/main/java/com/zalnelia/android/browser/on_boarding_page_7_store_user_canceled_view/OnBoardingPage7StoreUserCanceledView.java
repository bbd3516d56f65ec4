/*
 * Shows the onboarding page for a canceled store action and lets an outside object control whether
 * it is visible. On first attach it lazily builds a user action: outside edit mode this is a
 * WindowAttachListenerImpl given a bridge, a format store and a VisibilityListener. Attach and
 * detach are forwarded to it. The listener shows the view at once but hides it only 400 ms after a
 * hide request, and any new request cancels a pending hide.
 */
package com.zalnelia.android.browser.on_boarding_page_7_store_user_canceled_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import defpackage.Action;
import defpackage.DefaultConstructorMarker;
import defpackage.DimenConverter;
import defpackage.LayoutIds;
import defpackage.LazyFactory;
import defpackage.LazyValue;
import defpackage.ServiceLocator2;
import defpackage.Unit;
import defpackage.ViewBinder;
import defpackage.VisibilityListener;
import defpackage.WindowAttachListener;
import defpackage.WindowAttachListenerImpl;

public final class OnBoardingPage7StoreUserCanceledView extends FrameLayout {

    /**
     * Lazy, so the service locator is touched on first attach, not during inflation.
     */
    private final LazyValue userAction;

    public OnBoardingPage7StoreUserCanceledView(
            final Context context,
            final AttributeSet attrs
    ) {
        this(
                context,
                attrs,
                0
        );
    }

    public OnBoardingPage7StoreUserCanceledView(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);

        userAction = LazyFactory.INSTANCE.invoke(() -> userActionOf(this));

        // The page layout is inflated into this frame as soon as the view is constructed.
        ViewBinder.INSTANCE.inflate(
                this,
                LayoutIds.view_on_boarding_page_7_store_user_canceled
        );
    }

    public OnBoardingPage7StoreUserCanceledView(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int mask,
            final DefaultConstructorMarker marker
    ) {
        // Bit 2 of mask swaps attrs for null and bit 4 swaps defStyleAttr for 0.
        this(
                context,
                (mask & 2) != 0 ? null : attrs,
                (mask & 4) != 0 ? 0 : defStyleAttr
        );
    }

    private WindowAttachListener getUserAction() {
        return (WindowAttachListener) userAction.getValue();
    }

    private static WindowAttachListener userActionOf(final OnBoardingPage7StoreUserCanceledView view) {
        return view.createUserAction();
    }

    private WindowAttachListener createUserAction() {
        // Layout previews get an object that does nothing, so no services are looked up there.
        if (isInEditMode()) {
            return new NoOpUserAction();
        } else {
            final ServiceLocator2.ServiceAccessor services = ServiceLocator2.SERVICES;
            return new WindowAttachListenerImpl(
                    createVisibilityListener(),
                    services.getBridge(),
                    services.getFormatStore()
            );
        }
    }

    private VisibilityListener createVisibilityListener() {
        return new VisibilityListener() {
            private final Action hideAction = () -> hideView(OnBoardingPage7StoreUserCanceledView.this);
            // One instance, so that a pending delayed hide can be cancelled
            private final Runnable hideRunnable = () -> runAction(hideAction);

            // Returns Unit so it can serve as an Action.
            private static Unit hideView(final OnBoardingPage7StoreUserCanceledView view) {
                view.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }

            @Override
            public void setVisible(final boolean visible) {
                // Clearing first means repeated calls never stack hides, and a show within 400 ms
                // cancels the pending hide.
                removeCallbacks(hideRunnable);
                // Only a currently visible view waits before hiding; a view that is already
                // hidden, and any show request, updates at once through toVisibility.
                if (!visible && getVisibility() == View.VISIBLE) {
                    postDelayed(
                            hideRunnable,
                            400L
                    );
                } else {
                    setVisibility(DimenConverter.INSTANCE.toVisibility(visible));
                }
            }
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The first call creates the user action, so services are looked up on first attach.
        getUserAction().onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getUserAction().onDetachedFromWindow();
    }

    private static void runAction(final Action action) {
        // Runs the hide action posted by the delayed runnable.
        action.invoke();
    }
}
