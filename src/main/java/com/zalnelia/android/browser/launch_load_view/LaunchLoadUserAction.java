/*
 * Keeps a launch-load indicator's status text and visibility in step with several state sources:
 * initialization states, settings, ads and full-version status. The constructor stores the
 * collaborators and builds one listener per source. onAttachedToWindow registers them and pushes a
 * first update, and onDetachedFromWindow removes the same instances, so the two calls must come in
 * pairs. Callbacks recompute the text from the states not yet INITIALIZED and the visibility from
 * shouldBeVisible, and report both through LaunchLoadListener. The AdConfig listener is registered
 * only in WAIT_ON_BOARDING_END mode.
 */
package com.zalnelia.android.browser.launch_load_view;

import defpackage.AdConfig;
import defpackage.AdManager;
import defpackage.CollectionUtils;
import defpackage.FullVersionManager;
import defpackage.InitController;
import defpackage.InitStateSource;
import defpackage.LaunchLoadListener;
import defpackage.NoWhenBranchException;
import defpackage.OverrideStore;
import defpackage.UserAction;
import defpackage.UserSettings;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Implementation of [UserAction]
 */
public final class LaunchLoadUserAction
    implements UserAction {

    // region private field
    private final LaunchLoadView.WaitMode mode;
    private final LaunchLoadListener listener;
    private final AdManager lifecycle;
    private final UserSettings onboarding;
    private final FullVersionManager connectivity;
    private final InitController account;
    private final AdConfig status;
    private final OverrideStore session;
    private boolean resolved;
    private final AdManager.Listener visibilityListener;
    private final UserSettings.Listener stateListener;
    private final InitStateSource.StatusListener stateChangeListener;
    private final InitController.Listener accountListener;
    private final AdConfig.Listener boardingListener;
    // endregion private field

    public LaunchLoadUserAction(
        final LaunchLoadListener listener,
        final AdManager lifecycle,
        final UserSettings onboarding,
        final FullVersionManager connectivity,
        final InitController account,
        final AdConfig status,
        final OverrideStore session,
        final LaunchLoadView.WaitMode mode
    ) {
        this.listener = listener;
        this.lifecycle = lifecycle;
        this.onboarding = onboarding;
        this.connectivity = connectivity;
        this.account = account;
        this.status = status;
        this.session = session;
        this.mode = mode;

        // Listeners are built once and kept in fields so that the exact instances registered in
        // onAttachedToWindow can be removed in onDetachedFromWindow. A fresh instance would not
        // match the registered one and would leave it attached.
        this.visibilityListener = createVisibilityListener();
        this.stateListener = createOnboardingListener();
        this.stateChangeListener = this::onStateChanged;
        this.accountListener = createAccountListener();
        this.boardingListener = createBoardingListener();
    }

    // region private

    private AdManager.Listener createVisibilityListener() {
        return new AdManager.Listener() {
            @Override
            public void onAdChanged() {
                // The interface's default onAdChanged runs first; an ad change can alter both the
                // text and the shouldBeVisible result.
                super.onAdChanged();
                updateText();
                updateVisibility();
            }
        };
    }

    private String collectStatusText() {
        // No status text is shown until onboarding reports completion, whatever the initialization
        // states are.
        if (!onboarding.isCompleted()) {
            return "";
        }
        Collection<InitStateSource> states = account.getStates();
        Iterable<InitStateSource> iterable = (Iterable<InitStateSource>) states;
        Collection<InitStateSource> destination =
            new ArrayList<InitStateSource>();
        for (InitStateSource item : iterable) {
            // Only unfinished states are listed. For example, with three states of which one is
            // INITIALIZED, the text is the other two descriptions joined by a comma.
            if ((item).getStatus() != InitStateSource.Status2.INITIALIZED) {
                destination.add(item);
            }
        }
        return CollectionUtils.joinToString(destination,
            ",",
            null,
            null,
            0,
            null, it -> describeState((InitStateSource) it),
            30,
            null
        );
    }

    private static final CharSequence describeState(final InitStateSource it) {
        return it.getDescription();
    }

    private UserSettings.Listener createOnboardingListener() {
        return new UserSettings.Listener() {
            @Override
            public void onSettingsChanged() {
                // A settings change only refreshes the text, because onboarding completion gates
                // collectStatusText and is not read by shouldBeVisible.
                updateText();
            }
        };
    }

    private void onStateChanged(final InitStateSource state) {
        updateAll();
    }

    private InitController.Listener createAccountListener() {
        return new InitController.Listener() {
            @Override
            public void onInitStateChanged(final InitStateSource initStateSource) {
                updateText();
                updateVisibility();
            }
        };
    }

    private AdConfig.Listener createBoardingListener() {
        return new AdConfig.Listener() {
            @Override
            public void onConfigChanged() {
                super.onConfigChanged();
                // The listener is registered only in this mode, and this check repeats that
                // condition inside the callback.
                if (mode == LaunchLoadView.WaitMode.WAIT_ON_BOARDING_END) {
                    updateText();
                    updateVisibility();
                }
            }
        };
    }

    /**
     * The checks run in order and the first match wins. It returns true when resolved is set.
     * Otherwise it returns true when the app is not the full version, the session is ready and
     * synced, status is loaded and an ad is showing. It then returns true while account is not
     * INITIALIZED. Only after that does the mode decide. Example: in the full version, with
     * account INITIALIZED and status loaded, WAIT_ON_BOARDING_END gives false, and it gives true
     * while status is still not loaded.
     */
    private boolean shouldBeVisible() {
        if (resolved) return true;

        if (!connectivity.isFullVersion() &&
            session.isReady() &&
            session.isSynced() &&
            status.isLoaded() &&
            lifecycle.isShowing()) {
            return true;
        }
        if (account.getStatus() != InitStateSource.Status2.INITIALIZED) return true;

        switch (mode) {
            case WAIT_ON_BOARDING_END:
                return !status.isLoaded();
            case DO_NOT_WAIT_ON_BOARDING_END:
                return false;
            default:
                // Any WaitMode constant not handled above throws instead of silently choosing a
                // visibility.
                throw new NoWhenBranchException();
        }
    }
    // endregion private

    private void updateText() {
        listener.setText(collectStatusText());
    }

    private void updateAll() {
        updateText();
        updateVisibility();
    }

    private void updateVisibility() {
        listener.setVisible(shouldBeVisible());
    }

    // region UserAction
    @Override
    public void onAttachedToWindow() {
        // Registration order does not matter, because updateAll at the end pushes the current text
        // and visibility without waiting for a callback.
        lifecycle.addListener(visibilityListener);
        onboarding.addListener(stateListener);
        account.addStateChangeListener(stateChangeListener);
        account.addAccountListener(accountListener);
        if (mode == LaunchLoadView.WaitMode.WAIT_ON_BOARDING_END) {
            status.addListener(boardingListener);
        }
        updateAll();
    }

    @Override
    public void onDetachedFromWindow() {
        lifecycle.removeListener(visibilityListener);
        onboarding.removeListener(stateListener);
        account.removeStateChangeListener(stateChangeListener);
        account.removeAccountListener(accountListener);
        // Removal mirrors registration: the boarding listener was added only in this mode.
        if (mode == LaunchLoadView.WaitMode.WAIT_ON_BOARDING_END) {
            status.removeListener(boardingListener);
        }
    }
    // endregion UserAction

}
