/*
 * Drives the main browser screen by mirroring many stores and settings onto a MainScreenView and
 * reacting to activity lifecycle calls. onCreate registers one listener on each of seven sources,
 * and onDestroy removes the same instances; lifecycle callbacks are also forwarded as events to
 * the activity reference. The webViewVisible flag is the main shared state: applyWebViewVisibility
 * sets it and then refreshes the bookmark, overlay, navigation and back button views, and the flag
 * is saved and restored through the bundle. Onboarding is either shown inline, gated by
 * canShowOnBoarding, or launched as its own screen through showOnBoardingIfNeeded.
 */
package defpackage;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.zalnelia.android.browser.on_boarding_activity.OnBoardingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MainScreenPresenter
        implements MainScreenContract
{
    private final ActivityRef activityRef;
    private final ActivityRef.Callback activityRefListener;
    private final AdManager onBoardingState;
    private final AdManager.Listener onBoardingListener;
    private final BackHandler backHandler;
    private final BookmarkRepository bookmarks;
    private final BookmarkRepository.Listener bookmarksListener;
    private final LocationSettings browserFlags;
    private final LocationSettings.Listener browserFlagsListener;
    private final AdConfig settings;
    private final InitController lifecycleState;
    private final InitStateSource.StatusListener initStateListener;
    private final EventLogger analytics;
    private final OverrideStore launchState;
    private final OverrideStore.Listener launchStateListener;
    private final Network networkMonitor;
    private final MessageHelper toaster;
    private final PageActions eventQueue;
    private final ApkValidator permissionsChecker;
    private final SearchEngineSettings preferences;
    private final ProgressBar progressBar;
    private final StartupRunner startupRunner;
    private final ViewRenderer navigator;
    private final FullVersionManager webViewController;
    private final LifecycleHost appConfig;
    private final LifecycleHost.LifecycleCallback lifecycleListener;
    private final MainScreenView view;
    private final UrlRouter urlRouter;
    /**
     * Saved under "web_view_visible" and restored in onRestoreState; it starts false on a new
     * instance.
     */
    private boolean webViewVisible;

    public MainScreenPresenter(MainScreenView paramMainScreenView, AdManager paramAdManager, BookmarkRepository paramBookmarkRepository, Network paramNetworkMonitor, PageActions paramPageActions, FullVersionManager paramFullVersionManager, InitController paramInitController, BackHandler paramBackHandler, ActivityRef paramActivityRef, MessageHelper paramToaster, ViewRenderer paramViewRenderer, ProgressBar paramProgressBar, AdConfig paramAdConfig, OverrideStore paramOverrideStore, UrlRouter paramUrlRouter, SearchEngineSettings paramPreferences, ApkValidator paramPermissionsChecker, StartupRunner paramStartupRunner, EventLogger paramAnalytics, LifecycleHost paramLifecycleHost, LocationSettings paramBrowserFlags)
    {
        this.view = paramMainScreenView;
        this.onBoardingState = paramAdManager;
        this.bookmarks = paramBookmarkRepository;
        this.networkMonitor = paramNetworkMonitor;
        this.eventQueue = paramPageActions;
        this.webViewController = paramFullVersionManager;
        this.lifecycleState = paramInitController;
        this.backHandler = paramBackHandler;
        this.activityRef = paramActivityRef;
        this.toaster = paramToaster;
        this.navigator = paramViewRenderer;
        this.progressBar = paramProgressBar;
        this.settings = paramAdConfig;
        this.launchState = paramOverrideStore;
        this.urlRouter = paramUrlRouter;
        this.preferences = paramPreferences;
        this.permissionsChecker = paramPermissionsChecker;
        this.startupRunner = paramStartupRunner;
        this.analytics = paramAnalytics;
        this.appConfig = paramLifecycleHost;
        this.browserFlags = paramBrowserFlags;
        // All listeners are created once, so onDestroy removes the exact instances onCreate added.
        this.onBoardingListener = createOnBackListener();
        this.bookmarksListener = createBookmarkListener();
        this.activityRefListener = createActivityRefCallback();
        this.initStateListener = createInitStateListener();
        this.launchStateListener = createLaunchStateListener();
        this.lifecycleListener = createLifecycleListener();
        this.browserFlagsListener = createBrowserFlagsListener();
    }

    /**
     * Finishes the screen when the validator reports NEED_TO_QUIT_APP. It is called on create and
     * on every launch-state change.
     */
    private final void checkForcedQuit()
    {
        // A null action makes the switch throw NullPointerException, and any constant other than
        // the two handled ones throws NoWhenBranchException.
        ApkValidator.Action localAction = this.permissionsChecker.validate();
        switch (localAction)
        {
            case NEED_TO_QUIT_APP:
                this.view.finish();
                break;
            case NO_ACTION_REQUIRED:
                break;
            default:
                throw new NoWhenBranchException();
        }
    }

    /**
     * Acts only once the store is INITIALIZED and ready and holds a non-empty launch URL; it then
     * loads that URL and finishes the view. Because the launch-state listener calls it, this check
     * runs again on every change.
     */
    private final void updateNavigationOnLaunch()
    {
        if (this.launchState.getStatus() != OverrideStore.Status.INITIALIZED)
            return;
        if (!this.launchState.isReady())
            return;
        String str = this.launchState.getLaunchUrl();
        if (Intrinsics.areEqual(str, ""))
            return;
        this.view.loadUrl(str);
        this.view.finish();
    }

    private final AdManager.Listener createOnBackListener()
    {
        return new AdManager.Listener()
        {
            @Override
            public void onAdClosed()
            {
                super.onAdClosed();
                // Onboarding visibility is refreshed only while the web view flag is clear and the
                // ad manager reports nothing loaded.
                if ((!MainScreenPresenter.isWebViewVisible(MainScreenPresenter.this)) && (!MainScreenPresenter.getOnBackTracker(MainScreenPresenter.this).isLoaded()))
                    MainScreenPresenter.getView(MainScreenPresenter.this).setOnBoardingVisible(MainScreenPresenter.forwardIsOnBoardingVisible(MainScreenPresenter.this));
            }
        };

    }

    private final BookmarkRepository.Listener createBookmarkListener()
    {
        return new BookmarkRepository.Listener()
        {
            @Override
            public void onBookmarksChanged()
            {
                // Bookmark changes refresh the bookmark state with the second flag false.
                MainScreenPresenter.forwardUpdateBookmarkState(MainScreenPresenter.this, false);
            }
        };

    }

    private final InitStateSource.StatusListener createInitStateListener()
    {
        // The lambda captures the presenter so the static handler can reach its private state.
        MainScreenPresenter localPresenter = this;
        return paramInitStateSource -> onInitStateChanged(localPresenter, paramInitStateSource);
    }

    private static final void onInitStateChanged(MainScreenPresenter paramPresenter, InitStateSource paramInitStateSource)
    {
        paramPresenter.updateLifecycleView();
        paramPresenter.view.setOnBoardingVisible(paramPresenter.canShowOnBoarding());
        paramPresenter.showOnBoardingIfNeeded();
    }

    private final ActivityRef.Callback createActivityRefCallback()
    {
        return new ActivityRef.Callback()
        {
            @Override
            public void onVisibilityChanged(boolean paramAnonymousBoolean)
            {
                // Applies the new visibility with the second flag true. Onboarding is refreshed
                // again afterward only when the web view went hidden and no ad is loaded.
                MainScreenPresenter.forwardApplyWebViewVisibility(MainScreenPresenter.this, paramAnonymousBoolean, true);
                if ((!paramAnonymousBoolean) && (!MainScreenPresenter.getOnBackTracker(MainScreenPresenter.this).isLoaded()))
                    MainScreenPresenter.getView(MainScreenPresenter.this).setOnBoardingVisible(MainScreenPresenter.forwardIsOnBoardingVisible(MainScreenPresenter.this));
            }

            @Override
            public void onRemoved()
            {
                // When the activity reference reports removal, the web view content is cleared.
                MainScreenPresenter.getView(MainScreenPresenter.this).clearWebView();
            }
        };
    }

    private final OverrideStore.Listener createLaunchStateListener()
    {
        return new OverrideStore.Listener()
        {
            @Override
            public void onStateChanged()
            {
                OverrideStore.Listener.super.onStateChanged();
                // Each step checks its own preconditions, so all three run on every store change,
                // with the forced-quit check first.
                MainScreenPresenter.forwardCheckForcedQuit(MainScreenPresenter.this);
                MainScreenPresenter.forwardUpdateNavigationOnLaunch(MainScreenPresenter.this);
                MainScreenPresenter.forwardShowOnBoardingIfNeeded(MainScreenPresenter.this);
            }
        };
    }

    private final LifecycleHost.LifecycleCallback createLifecycleListener()
    {
        return new LifecycleHost.LifecycleCallback()
        {
            @Override
            public void onThemeChanged()
            {
                // A theme change recolours the toolbar, then asks the renderer to redraw.
                MainScreenPresenter.forwardRefreshToolbarColors(MainScreenPresenter.this);
                MainScreenPresenter.getNavigator(MainScreenPresenter.this).render();
            }
        };
    }

    private final LocationSettings.Listener createBrowserFlagsListener()
    {
        return new LocationSettings.Listener()
        {
            @Override
            public void onChanged()
            {
                MainScreenPresenter.forwardUpdateBackButton(MainScreenPresenter.this);
            }
        };
    }

    private final boolean canShowOnBoarding()
    {
        // Inline onboarding needs init status INITIALIZED and onboarding completed. It then shows
        // unless an ad is loaded without the full version; for example, completed, ad loaded and
        // not full version gives false.
        if (this.lifecycleState.getStatus() != InitStateSource.Status2.INITIALIZED)
            return false;
        if (!this.settings.isOnBoardingCompleted())
            return false;
        return (!this.onBoardingState.isLoaded()) || (this.webViewController.isFullVersion());
    }

    private final void applyWebViewVisibility(boolean paramBoolean1, boolean paramBoolean2)
    {
        // The flag is stored first because updateBookmarkState and updateBackButton below both
        // read it.
        this.webViewVisible = paramBoolean1;
        updateBookmarkState(paramBoolean2);
        // With the flag set, navigation is enabled and the background, overlay and inline
        // onboarding are cleared. With it clear, the reverse applies, and onboarding is gated by
        // canShowOnBoarding.
        if (this.webViewVisible)
        {
            this.view.setWebViewVisible(false);
            this.navigator.setNavigationEnabled(true);
            this.view.setBackgroundVisible(false);
            this.view.setOverlayAlpha(0.0F);
            this.view.setOnBoardingVisible(false);
        }
        else
        {
            this.view.setWebViewVisible(true);
            this.navigator.setNavigationEnabled(false);
            this.view.setBackgroundVisible(true);
            this.view.setOverlayOpaque();
            this.view.setOnBoardingVisible(canShowOnBoarding());
        }
        updateBackButton();
    }

    private final void showOnBoardingIfNeeded()
    {
        // Launches the onboarding screen only when both init and launch state are INITIALIZED and
        // onboarding is not yet completed. This is the opposite completion condition from
        // canShowOnBoarding.
        if (this.lifecycleState.getStatus() != InitStateSource.Status2.INITIALIZED)
            return;
        if (this.launchState.getStatus() != OverrideStore.Status.INITIALIZED)
            return;
        if (this.settings.isOnBoardingCompleted())
            return;
        OnBoardingActivity.STARTER.start(this.view.getContext());
    }

    /**
     * The lifecycle view shows only when the init status is exactly INITIALIZED.
     */
    private final void updateLifecycleView()
    {
        InitStateSource.Status2 localStatus = this.lifecycleState.getStatus();
        this.view.setLifecycleViewVisible(localStatus == InitStateSource.Status2.INITIALIZED);
    }

    private final void updateBookmarkState(boolean paramBoolean)
    {
        BookmarkRepository.State localState = this.bookmarks.getState();
        MainScreenView localMainScreenView = this.view;
        boolean bool = this.webViewVisible;
        // Bookmarked is reported only while the web view flag is set; bookmarkable is passed
        // through as the store reports it.
        localMainScreenView.setBookmarkState(bool, (bool) && (localState.isBookmarked()), paramBoolean, localState.isBookmarkable());
    }

    /**
     * Pushes lifecycle, bookmark, toolbar and back button state in one pass at creation.
     */
    private final void setupInitialState()
    {
        updateLifecycleView();
        updateBookmarkState(false);
        refreshToolbarColors();
        updateBackButton();
    }

    private final void refreshToolbarColors()
    {
        PickerState localPickerState = this.appConfig.getCurrentTheme();
        this.view.setToolbarBackground(localPickerState.getToolbarColor());
        this.view.setToolbarText(localPickerState.getTextColor());
        this.view.setStatusBar(localPickerState.getToolbarColor());
        this.view.setProgressColor(localPickerState.getAccentColor(), this.appConfig.getCurrentTheme().getThemeMode());
        this.view.setIconColor(localPickerState.getIconColor(), localPickerState.getThemeMode());
    }

    private final void updateBackButton()
    {
        // The back button is enabled only when the web view flag is set and the MAIN_ACTIVITY key
        // is enabled in the location settings.
        this.view.setBackButtonEnabled((this.webViewVisible) && (this.browserFlags.isEnabled(LocationSettings.Key.MAIN_ACTIVITY)));
    }

    /**
     * Static forwarders that let the anonymous listeners and the registered host call private
     * members and read private fields.
     */
    public static final void forwardCheckForcedQuit(MainScreenPresenter paramPresenter)
    {
        paramPresenter.checkForcedQuit();
    }

    public static final void forwardUpdateNavigationOnLaunch(MainScreenPresenter paramPresenter)
    {
        paramPresenter.updateNavigationOnLaunch();
    }

    public static final boolean forwardIsOnBoardingVisible(MainScreenPresenter paramPresenter)
    {
        return paramPresenter.canShowOnBoarding();
    }

    public static final AdManager getOnBackTracker(MainScreenPresenter paramPresenter)
    {
        return paramPresenter.onBoardingState;
    }

    public static final ActivityRef getActivityRef(MainScreenPresenter paramPresenter)
    {
        return paramPresenter.activityRef;
    }

    public static final ViewRenderer getNavigator(MainScreenPresenter paramPresenter)
    {
        return paramPresenter.navigator;
    }

    public static final MainScreenView getView(MainScreenPresenter paramPresenter)
    {
        return paramPresenter.view;
    }

    public static final boolean isWebViewVisible(MainScreenPresenter paramPresenter)
    {
        return paramPresenter.webViewVisible;
    }

    public static final void forwardApplyWebViewVisibility(MainScreenPresenter paramPresenter, boolean paramBoolean1, boolean paramBoolean2)
    {
        paramPresenter.applyWebViewVisibility(paramBoolean1, paramBoolean2);
    }

    public static final void forwardShowOnBoardingIfNeeded(MainScreenPresenter paramPresenter)
    {
        paramPresenter.showOnBoardingIfNeeded();
    }

    public static final void forwardUpdateBookmarkState(MainScreenPresenter paramPresenter, boolean paramBoolean)
    {
        paramPresenter.updateBookmarkState(paramBoolean);
    }

    public static final void forwardRefreshToolbarColors(MainScreenPresenter paramPresenter)
    {
        paramPresenter.refreshToolbarColors();
    }

    public static final void forwardUpdateBackButton(MainScreenPresenter paramPresenter)
    {
        paramPresenter.updateBackButton();
    }

    @Override
    public void onBackPressed()
    {
        // Back handling falls through four stages in order: a back handler that consumes the
        // press, then a focused web view, which finishes the screen, then navigator history, and
        // finally hiding the web view.
        if (this.backHandler.isHandled())
            return;
        if (this.view.isWebViewFocused())
        {
            this.view.finish();
            return;
        }
        if (this.navigator.canGoBack())
        {
            this.navigator.goBack();
            return;
        }
        applyWebViewVisibility(false, true);
    }

    @Override
    public void onCreate(Bundle paramBundle)
    {
        this.onBoardingState.addListener(this.onBoardingListener);
        this.bookmarks.addListener(this.bookmarksListener);
        this.lifecycleState.addStatusListener(this.initStateListener);
        this.activityRef.dispatchEvent(new LifecycleBridge.LifecycleEvent.OnCreate(paramBundle));
        this.activityRef.addCallback(this.activityRefListener);
        this.launchState.addListener(this.launchStateListener);
        this.appConfig.addListener(this.lifecycleListener);
        this.browserFlags.addListener(this.browserFlagsListener);
        // A null bundle means a fresh start: the startup runner starts and the current flag, false
        // on a new instance, is applied. On a restore, onRestoreState applies the saved flag
        // instead.
        if (paramBundle == null)
        {
            this.startupRunner.start();
            applyWebViewVisibility(this.webViewVisible, false);
            this.view.setOnBoardingVisible(canShowOnBoarding());
        }
        // These run on both fresh and restored starts, after the listeners are in place.
        checkForcedQuit();
        updateNavigationOnLaunch();
        setupInitialState();
    }

    @Override
    public void onDestroy()
    {
        // Removes exactly the seven listeners onCreate added, and sends the destroy event to the
        // activity reference.
        this.onBoardingState.removeListener(this.onBoardingListener);
        this.bookmarks.removeListener(this.bookmarksListener);
        this.lifecycleState.removeStatusListener(this.initStateListener);
        this.activityRef.dispatchEvent(LifecycleBridge.LifecycleEvent.OnDestroy.INSTANCE);
        this.activityRef.removeCallback(this.activityRefListener);
        this.launchState.removeListener(this.launchStateListener);
        this.appConfig.removeListener(this.lifecycleListener);
        this.browserFlags.removeListener(this.browserFlagsListener);
    }

    @Override
    public void onPause()
    {
        this.activityRef.dispatchEvent(LifecycleBridge.LifecycleEvent.OnPause.INSTANCE);
    }

    @Override
    public void onResume()
    {
        this.activityRef.dispatchEvent(LifecycleBridge.LifecycleEvent.OnResume.INSTANCE);
        // Inline onboarding is refreshed on resume only while the web view flag is clear, since
        // applyWebViewVisibility keeps it hidden otherwise.
        if (!this.webViewVisible)
            this.view.setOnBoardingVisible(canShowOnBoarding());
        showOnBoardingIfNeeded();
    }

    @Override
    public void onRestoreState(Bundle paramBundle)
    {
        // Bundle.getBoolean yields false when the key is absent, so a bundle without it restores a
        // cleared web view flag.
        boolean bool = paramBundle.getBoolean("web_view_visible");
        this.webViewVisible = bool;
        applyWebViewVisibility(this.webViewVisible, false);
    }

    @Override
    public void showProgress()
    {
        this.progressBar.setVisible(true);
    }

    @Override
    public void onSaveState(Bundle paramBundle)
    {
        paramBundle.putBoolean("web_view_visible", this.webViewVisible);
    }

    @Override
    public void onSlide(float paramFloat)
    {
        // Slide offsets of 1 or more make the overlay fully opaque; smaller values are used
        // directly as alpha, so 0.4 gives alpha 0.4.
        if (paramFloat >= 1.0F)
            this.view.setOverlayOpaque();
        else
            this.view.setOverlayAlpha(paramFloat);
    }

    @Override
    public void hideOnBoarding()
    {
        this.view.setOnBoardingVisible(false);
    }

    @Override
    public void onAppReady()
    {
        // The start page is the search engine URL for the current theme's dark setting. History is
        // cleared before loading it, so back cannot return to earlier pages.
        String str1 = this.preferences.getSearchEngine().getUrl(this.appConfig.getCurrentTheme().isDark());
        this.navigator.clearHistory();
        this.navigator.load(str1);
        this.view.clearWebView();
        applyWebViewVisibility(false, true);
        this.toaster.show("");
        this.analytics.logEvent("");
        // The host reports the app as in the foreground only while an activity is held and the
        // last forwarded lifecycle event was OnResume. getActivity throws through checkNotNull
        // when the activity is gone, so it relies on the activity still being held.
        this.urlRouter.register(new ActivityHost()
        {
            @Override
            public boolean isInForeground()
            {
                return (MainScreenPresenter.getActivityRef(MainScreenPresenter.this).get() != null) && (MainScreenPresenter.getActivityRef(MainScreenPresenter.this).currentEvent() instanceof LifecycleBridge.LifecycleEvent.OnResume);
            }

            @Override
            public Activity getActivity()
            {
                ComponentActivity localComponentActivity = MainScreenPresenter.getActivityRef(MainScreenPresenter.this).get();
                Intrinsics.checkNotNull(localComponentActivity);
                return localComponentActivity;
            }
        });
    }

    @Override
    public void onUrlSubmitted(String paramString)
    {
        // A null URL is ignored. When the network monitor reports a connection, the URL is queued
        // as a page action and nothing else changes; otherwise it is loaded directly and the web
        // view flag is set.
        if (paramString != null)
        {
            this.toaster.show("");
            if (this.networkMonitor.isConnected())
            {
                this.eventQueue.enqueue(new PageActions.PageActionsListener(paramString, false));
                return;
            }
            this.navigator.load(paramString);
            applyWebViewVisibility(true, true);
        }
    }

    @Override
    public void onStart()
    {
        this.activityRef.dispatchEvent(LifecycleBridge.LifecycleEvent.OnStart.INSTANCE);
    }

    @Override
    public void onStop()
    {
        this.activityRef.dispatchEvent(LifecycleBridge.LifecycleEvent.OnStop.INSTANCE);
    }
}
