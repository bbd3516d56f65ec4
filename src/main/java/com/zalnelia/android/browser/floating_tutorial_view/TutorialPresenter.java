/*
 * Shows tutorial overlays on each floating browser view for the current tutorial step. After
 * initialize registers two listeners, any change to the page set or to the step calls
 * refreshViews. refreshViews dismisses every overlay it showed before, then shows a fresh one per
 * floating browser view if the enabled check passes. The resize step anchors the overlay to the
 * bottom-right resize view, the move step to the position view, and the congratulation step to no
 * anchor; any other step shows nothing.
 */
package com.zalnelia.android.browser.floating_tutorial_view;

import androidx.annotation.NonNull;

import defpackage.BillingController;
import defpackage.FloatingBrowserView;
import defpackage.FloatingTutorialManager;
import defpackage.PageActions;
import defpackage.TutorialController;
import defpackage.TutorialStep;

import java.util.ArrayList;
import java.util.List;

public final class TutorialPresenter implements FloatingTutorialManager {

    @NonNull
    private final PageActions viewProvider;

    @NonNull
    private final BillingController enabledCheck;

    @NonNull
    private final TutorialController tutorialController;

    /**
     * Overlays currently shown; refreshViews empties it each time, so it holds only the overlays
     * for the latest step.
     */
    @NonNull
    private final List<FloatingTutorialView> tutorialViews;

    public TutorialPresenter(@NonNull PageActions viewProvider,
                             @NonNull BillingController enabledCheck,
                             @NonNull TutorialController tutorialController) {
        this.viewProvider = viewProvider;
        this.enabledCheck = enabledCheck;
        this.tutorialController = tutorialController;
        this.tutorialViews = new ArrayList<>();
    }

    @NonNull
    private PageActions.PagesListener createSourceListener() {
        // Ignores the views it receives and lets refreshViews query the provider again, as the
        // step listener below ignores its step.
        return views -> refreshViews();
    }

    @NonNull
    private TutorialController.StepListener createStepListener() {
        return step -> refreshViews();
    }

    private void refreshViews() {
        // Old overlays are dismissed before the enabled check, so a failed check or an unlisted
        // step leaves no overlay on screen.
        for (FloatingTutorialView tutorialView : tutorialViews) {
            tutorialView.dismiss();
        }
        tutorialViews.clear();

        final TutorialStep step = tutorialController.getCurrentStep();
        switch (step) {
            case STEP_01_HOW_TO_RESIZE:
                if (!enabledCheck.isEnabled()) {
                    return;
                }
                for (FloatingBrowserView floatingBrowserView : viewProvider.getFloatingBrowserViews()) {
                    final FloatingTutorialView tutorialView = FloatingTutorialView.Companion.show(
                        floatingBrowserView.getContext(),
                        floatingBrowserView.getResizeBottomRightView(),
                        step);
                    tutorialViews.add(tutorialView);
                }
                break;
            case STEP_03_HOW_TO_MOVE:
                if (!enabledCheck.isEnabled()) {
                    return;
                }
                for (FloatingBrowserView floatingBrowserView : viewProvider.getFloatingBrowserViews()) {
                    final FloatingTutorialView tutorialView = FloatingTutorialView.Companion.show(
                        floatingBrowserView.getContext(),
                        floatingBrowserView.getPositionView(),
                        step);
                    tutorialViews.add(tutorialView);
                }
                break;
            case STEP_90_CONGRATULATION:
                if (!enabledCheck.isEnabled()) {
                    return;
                }
                for (FloatingBrowserView floatingBrowserView : viewProvider.getFloatingBrowserViews()) {
                    final FloatingTutorialView tutorialView = FloatingTutorialView.Companion.show(
                        floatingBrowserView.getContext(),
                        null,
                        step);
                    tutorialViews.add(tutorialView);
                }
                break;
        }
    }

    @Override
    public void initialize() {
        // Nothing is shown until one of these listeners fires, since initialize itself does not
        // call refreshViews.
        viewProvider.registerPagesListener(createSourceListener());
        tutorialController.registerStepListener(createStepListener());
    }
}
