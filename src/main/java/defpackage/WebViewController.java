/*
 * Owns a web view that is built on first use and forwards the renderer operations to it. navigate
 * resolves a link and clears the query and title, then loads it into the local web view when
 * offline. When online it opens the link through the page navigator, first showing an interstitial
 * when one is ready and the full version is not owned. If billing is not ready, navigate only
 * starts its connection.
 */
package defpackage;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.zalnelia.android.browser.web_view.WebView;

import java.util.ArrayList;

public final class WebViewController implements ViewRenderer {

    private final AdManager adManager;

    private final FeatureEventListener host;

    private final ConnectivityMonitor connectivity;

    private final PageActions navigator;

    private final BillingController cookies;

    private final FullVersionManager settings;

    private final ActivityRef clock;

    private final QueryListener logger;

    private final UrlResolverHolder urlResolver;

    private final TitleProvider titleProvider;

    private final LifecycleHost preferences;

    private final LazyValue webViewLazy;

    private final ArrayList pendingLoads;

    public WebViewController(
            AdManager adManager,
            FeatureEventListener host,
            ConnectivityMonitor connectivity,
            PageActions navigator,
            BillingController cookies,
            FullVersionManager settings,
            ActivityRef clock,
            QueryListener logger,
            UrlResolverHolder urlResolver,
            TitleProvider titleProvider,
            LifecycleHost preferences
    ) {
        this.adManager = adManager;
        this.host = host;
        this.connectivity = connectivity;
        this.navigator = navigator;
        this.cookies = cookies;
        this.settings = settings;
        this.clock = clock;
        this.logger = logger;
        this.urlResolver = urlResolver;
        this.titleProvider = titleProvider;
        this.preferences = preferences;

        // The lambda only calls createWebView when the lazy value is first read, so building the
        // controller creates no view.
        this.webViewLazy = LazyFactory.INSTANCE.lazy(() -> createWebViewFor(this));
        this.pendingLoads = new ArrayList<>();
    }

    // The web view is created lazily on first access.
    private WebView createWebView() {
        Context context = ServiceLocator2.accessor.getContext();
        // Wraps the located context in the theme given by the resource id, so the view is built
        // with that theme.
        ContextThemeWrapper themed = new ContextThemeWrapper(context, StringIds3.resId);
        WebView view = new WebView(themed, null, 0);
        view.setLocation(WebView.DisplayLocation.ACTIVITY);
        return view;
    }

    private WebView getWebView() {
        return (WebView) webViewLazy.getValue();
    }

    private static WebView createWebViewFor(WebViewController controller) {
        return controller.createWebView();
    }

    // --- Interface methods ---

    @Override
    public void clearBrowsingData() {
        getWebView().clearBrowsingData();
    }

    @Override
    public WebView getView() {
        return getWebView();
    }

    @Override
    public void setVisible(boolean visible) {
        getWebView().setVisibility(ViewVisibility.INSTANCE.fromVisible(visible));
    }

    @Override
    public boolean canGoBack() {
        return getWebView().canGoBack();
    }

    @Override
    public void reload() {
        getWebView().reload();
    }

    @Override
    public String getUrl() {
        return getWebView().getUrl();
    }

    @Override
    public void goBack() {
        getWebView().goBack();
    }

    @Override
    public void load(String url) {
        // Calls the view's Kotlin default-arguments entry point with mask 2, so the second
        // parameter takes its default.
        WebView.loadPage$default(getWebView(), url, null, 2, null);
    }

    @Override
    public String getTitle() {
        return getWebView().getTitle();
    }

    @Override
    public void navigate(final String link) {
        // The current theme's dark flag is passed as the resolver's second argument.
        boolean homePageFromSearch = this.preferences.getCurrentTheme().isDark();
        String resolvedUrl = this.urlResolver.getUrlResolver().resolve(link, homePageFromSearch);

        // Query and title are cleared before any branch, including the billing-not-ready path that
        // returns early.
        this.logger.onQueryChanged("");
        this.titleProvider.setTitle("");

        if (this.connectivity.isConnected()) {
            // When billing is not ready, this call only starts the connection and returns without
            // opening the page.
            if (!this.cookies.isReady()) {
                this.cookies.connect();
                return;
            }

            // Ads are shown only to users without the full version, and only when an interstitial
            // is already loaded.
            boolean showAds = !this.settings.isFullVersion() && this.adManager.isInterstitialReady();

            if (showAds) {
                // The dismissed, not-shown and failed callbacks all end the same way, so the page
                // opens whatever happens with the ad.
                this.adManager.showInterstitial(new AdManager.Callback() {
                    @Override
                    public void onDismissed() {
                        super.onDismissed();
                        host.onPageOpened();
                        navigator.open(new PageActions.PageActionsListener(resolvedUrl, false));
                    }

                    @Override
                    public void onNotShown() {
                        super.onNotShown();
                        host.onPageOpened();
                        navigator.open(new PageActions.PageActionsListener(resolvedUrl, false));
                    }

                    @Override
                    public void onFailed(int index) {
                        super.onFailed(index);
                        host.onPageOpened();
                        navigator.open(new PageActions.PageActionsListener(resolvedUrl, false));
                    }
                });

            } else {
                this.host.onPageOpened();
                this.navigator.open(new PageActions.PageActionsListener(resolvedUrl, false));
            }
        } else {
            // Offline, the URL is loaded straight into this controller's web view instead of going
            // through the navigator, and the clock reference is set active.
            this.host.onPageOpened();
            this.load(resolvedUrl);
            this.clock.setActive(true);
        }
    }
}
