/*
 * Drives an in-app web panel: it handles view actions and keeps the view's resize and
 * window-manager switches in step with full-version status, store availability, initialization
 * status, theme and feature toggles. Four listeners are built once in the constructor, added in
 * onAttachedToWindow and removed in onDetachedFromWindow. Resize and move gestures advance a
 * tutorial only from the matching step. Without the full version and with the store available,
 * search and home open StoreActivity instead of loading a URL.
 */
package defpackage;

import com.zalnelia.android.browser.store_activity.StoreActivity;

public final class StoreWebPresenter implements BrowserActions {
    /**
     * Set by setPage and null until then; canResize treats null as a page that is not full screen.
     */
    private PageActions.PageActionsListener pageListener;
    private final BrowserHost view;
    private final FeatureEventListener navigator;
    private final PageActions controller;
    private final TutorialController steps;
    private final FullVersionManager network;
    private final LifecycleHost appState;
    private final UrlProvider urlBuilder;
    private final FeatureToggles windowManager;
    private final FullVersionManager.Listener fullVersionCallback;
    private final InitStateSource.StatusListener statusListener;
    private final LifecycleHost.LifecycleCallback lifecycleCallback;
    private final FeatureToggles.Listener windowCallback;

    public StoreWebPresenter(BrowserHost view, FeatureEventListener navigator, PageActions controller, TutorialController steps,
                             FullVersionManager network, LifecycleHost appState, UrlProvider urlBuilder, FeatureToggles windowManager) {
        super();
        this.view = view;
        this.navigator = navigator;
        this.controller = controller;
        this.steps = steps;
        this.network = network;
        this.appState = appState;
        this.urlBuilder = urlBuilder;
        this.windowManager = windowManager;
        // The listeners are created once here, so onDetachedFromWindow removes the same instances
        // that onAttachedToWindow added.
        this.fullVersionCallback = this.createFullVersionCallback();
        this.statusListener = this.createStatusListener();
        this.lifecycleCallback = this.createLifecycleCallback();
        this.windowCallback = this.createWindowCallback();
    }

    private InitStateSource.StatusListener createStatusListener() {
        final StoreWebPresenter presenter = this;
        // The new state is ignored; any status change only recomputes whether resizing is enabled.
        return (newState) -> onInitStateChanged(presenter, newState);
    }

    private static final void onInitStateChanged(StoreWebPresenter presenter, InitStateSource newState) {
        presenter.updateVisibility();
    }

    private FullVersionManager.Listener createFullVersionCallback() {
        return new FullVersionManager.Listener() {
            @Override
            public void onFullVersionChanged() {
                onVisibilityChanged(StoreWebPresenter.this);
            }
        };
    }

    private boolean canResize() {
        // Resizing needs all three conditions: no full version, the store available, and a page
        // that is not full screen. For example, the full version gives false whatever the page is.
        if (this.network.isFullVersion()) {
            return false;
        } else if (!this.network.isStoreAvailable()) {
            return false;
        } else {
            PageActions.PageActionsListener listener = this.pageListener;
            return listener == null || !listener.isFullScreen();
        }
    }

    private LifecycleHost.LifecycleCallback createLifecycleCallback() {
        return new LifecycleHost.LifecycleCallback() {
            @Override
            public void onThemeChanged() {
                // URLs built later by search and home read the dark flag again from
                // getCurrentTheme, so they follow the new theme.
                StoreWebPresenter.getView(StoreWebPresenter.this).reset();
            }
        };
    }

    private FeatureToggles.Listener createWindowCallback() {
        return new FeatureToggles.Listener() {
            @Override
            public void onFeaturesChanged() {
                onWindowStateChanged(StoreWebPresenter.this);
            }
        };
    }

    private void updateVisibility() {
        this.view.setResizeEnabled(this.canResize());
    }

    private void refreshState() {
        this.updateVisibility();
        this.updateWindowState();
    }

    private void updateWindowState() {
        this.view.setWindowManagerEnabled(this.windowManager.isEnabled(FeatureToggles.Feature.WINDOW_MANAGER));
    }

    @Override
    public void onExpandClicked() {
        this.view.expand();
    }

    @Override
    public void onCollapseClicked() {
        this.view.collapse();
    }

    @Override
    public void onPageClicked() {
        if (this.view.hasPage()) {
            // Does nothing when the view has no page to open.
            this.controller.openPage(this.view.getPage());
        }
    }

    @Override
    public void onCloseClicked() {
        this.view.reset();
        this.view.setOpened(false);
    }

    /**
     * A pull on the page reloads it. The spinner stops at once, so that the next pull is taken.
     */
    @Override
    public void onRefresh() {
        this.view.reload();
        this.view.setRefreshing(false);
    }

    @Override
    public void onResizeStarted() {
        // The tutorial moves 01 to 02 to 03 to 04 to 90, each step only from the step before it,
        // so repeated or out-of-order gestures leave the step unchanged.
        if (this.steps.getStep() == TutorialStep.STEP_01_HOW_TO_RESIZE) {
            this.steps.setStep(TutorialStep.STEP_02_HOW_TO_RESIZING);
        }

    }

    @Override
    public void onResizeEnded() {
        if (this.steps.getStep() == TutorialStep.STEP_02_HOW_TO_RESIZING) {
            this.steps.setStep(TutorialStep.STEP_03_HOW_TO_MOVE);
        }

    }

    @Override
    public void setPage(PageActions.PageActionsListener listener) {
        // Stored before updateVisibility runs so that canResize reads this page's full-screen
        // flag; the listener must not be null, because getUrl is called on it.
        pageListener = listener;
        this.view.loadUrl(listener.getUrl());
        this.view.setFullScreen(listener.isFullScreen());
        this.updateVisibility();
    }

    @Override
    public void onSearchClicked() {
        // Search stays in the panel for full-version users or when the store is unavailable;
        // otherwise it opens the store instead.
        if (this.network.isFullVersion() || !this.network.isStoreAvailable()) {
            this.navigator.onSearch();
            // The search URL is built from the view's current query and whether the current theme
            // is dark.
            String url = this.urlBuilder.getUrlBuilder().buildSearchUrl(view.getQuery(), this.appState.getCurrentTheme().isDark());
            this.view.loadUrl(url);
            return;
        }

        StoreActivity.Companion.start(ServiceLocator2.Companion.getContext());
    }

    @Override
    public void onMoveStarted() {
        if (this.steps.getStep() == TutorialStep.STEP_03_HOW_TO_MOVE) {
            this.steps.setStep(TutorialStep.STEP_04_HOW_TO_MOVE_MOVING);
        }

    }

    @Override
    public void onMoveEnded() {
        if (this.steps.getStep() == TutorialStep.STEP_04_HOW_TO_MOVE_MOVING) {
            this.steps.setStep(TutorialStep.STEP_90_CONGRATULATION);
        }

    }

    @Override
    public void onHomeClicked() {
        if (this.network.isFullVersion() || !this.network.isStoreAvailable()) {
            // The home URL depends only on whether the current theme is dark.
            String url = this.urlBuilder.getUrlBuilder().buildHomeUrl(this.appState.getCurrentTheme().isDark());
            this.view.loadUrl(url);
            return;
        }

        // Unlike search, home dismisses the panel before it starts the store.
        this.view.dismiss();
        StoreActivity.Companion.start(ServiceLocator2.Companion.getContext());
    }

    @Override
    public void onAttachedToWindow() {
        this.network.addListener(this.fullVersionCallback);
        this.network.addStatusListener(this.statusListener);
        this.appState.addListener(this.lifecycleCallback);
        this.windowManager.addListener(this.windowCallback);
        // Both switches are recomputed here because no listeners were attached while detached, so
        // any changes in that time were not seen.
        this.refreshState();
    }

    @Override
    public void onDetachedFromWindow() {
        // Each removal mirrors an add in onAttachedToWindow; skipping one would leave that source
        // calling this presenter after detach.
        this.network.removeListener(this.fullVersionCallback);
        this.network.removeStatusListener(this.statusListener);
        this.appState.removeListener(this.lifecycleCallback);
        this.windowManager.removeListener(this.windowCallback);
    }

    public static final void onVisibilityChanged(StoreWebPresenter presenter) {
        presenter.updateVisibility();
    }

    public static final void onWindowStateChanged(StoreWebPresenter presenter) {
        presenter.updateWindowState();
    }

    public static final BrowserHost getView(StoreWebPresenter presenter) {
        return presenter.view;
    }
}
