/*
 * Hosts the browser's main screen: a URL field with live search suggestions, a toolbar, a search
 * home and a shared web view that is moved in from the service locator. onCreate wires the views,
 * builds a MainScreenPresenter from locator services, and forwards each lifecycle callback, back
 * press and submitted URL to it. The presenter in turn drives this activity through the
 * MainScreenView methods at the bottom. Suggestions are fetched on each text change and shown only
 * if the field still holds the text they were requested for. onDestroy undoes the registrations
 * made in onCreate and detaches the shared web view, so a later instance can take it.
 */
package com.zalnelia.android.browser.main_activity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnelia.android.browser.R;
import com.zalnelia.android.browser.search_engine_activity.SearchEngineActivity;
import com.zalnelia.android.browser.web_view.WebView;

import defpackage.ApkValidatorFactory;
import defpackage.BaseActivity;
import defpackage.DimenConverter;
import defpackage.GoogleSuggestClient;
import defpackage.InitController;
import defpackage.InitStateSource;
import defpackage.LazyFactory;
import defpackage.MainPageBookmarks;
import defpackage.MainScreenContract;
import defpackage.MainScreenPresenter;
import defpackage.MainScreenView;
import defpackage.ProgressBar;
import defpackage.SearchBarState;
import defpackage.ServiceLocator2;
import defpackage.StartupRunner;
import defpackage.StringUtils;
import defpackage.SuggestionProvider;
import defpackage.SuggestionSubmitter;
import defpackage.Suggestions;
import defpackage.TextChangeListener;
import defpackage.ThemeMode;
import defpackage.UrlRouter;
import defpackage.ViewRenderer;

import java.util.Collections;

import kotlin.Unit;

import okhttp3.OkHttpClient;

/**
 * The launcher: the main browser screen. A URL bar over the search home, or over a page shown in
 * place; what it shows is the presenter's to decide, this activity only hands on its lifecycle,
 * back presses and the submitted URL, and draws what it is told.
 */
public final class MainActivity extends BaseActivity implements MainScreenView {

    /**
     * Every service comes from this one accessor, both here and when the presenter is built; the
     * init controller and the search bar state obtained through it outlive the activity, which is
     * why onDestroy unregisters from them.
     */
    private final ServiceLocator2.ServiceAccessor services = ServiceLocator2.accessor;
    private MainScreenContract presenter;
    private ViewRenderer viewRenderer;
    private View background;
    private ViewGroup webViewContainer;
    private View overlay;
    private View home;
    private View onBoarding;
    private View toolbar;
    private Button backButton;
    private EditText urlField;
    private ImageView bookmark;
    private android.widget.ProgressBar progress;
    /**
     * Makes sure onAppReady is called at most once, even though both the status listener and the
     * direct check in onCreate can see INITIALIZED.
     */
    private boolean appReady;
    /**
     * The suggestion client is given the OkHttpClient constructor wrapped by LazyFactory, not an
     * already built client.
     */
    private final SuggestionProvider suggestionProvider =
            new GoogleSuggestClient(LazyFactory.create(OkHttpClient::new));
    /**
     * The RecyclerView adapter behind the suggestion list; it is emptied on submit and on blank
     * text, and filled by askForSuggestions.
     */
    private final SuggestionSubmitter suggestionList = new SuggestionSubmitter();

    /** Shown while the page in place loads; hidden again when it has finished. Nothing listens to it. */
    private final ProgressBar progressBar = new ProgressBar() {
        @Override
        public void setVisible(boolean visible) {
            progress.setVisibility(DimenConverter.toVisibility(visible));
        }

        @Override
        public boolean isVisible() {
            return progress.getVisibility() == View.VISIBLE;
        }

        @Override
        public void addListener(Listener listener) {
        }

        @Override
        public void removeListener(Listener listener) {
        }
    };

    /**
     * Progress updates go through the presenter, but the finished page hides the bar directly
     * through progressBar.
     */
    private final WebView.WebViewListener webViewListener = new WebView.WebViewListener() {
        @Override
        public void onProgressChanged2() {
            presenter.showProgress();
        }

        @Override
        public void onPageFinished2() {
            progressBar.setVisible(false);
        }
    };

    /** What the search field shows follows the search bar, which clears once a page opens. */
    private final SearchBarState.Listener searchBarListener = this::showSearchBar;

    /** The app is ready once every launch part has initialized; the presenter hears it once. */
    private final InitStateSource.StatusListener initListener = source -> notifyIfAppReady();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        background = findViewById(R.id.main_background);
        webViewContainer = findViewById(R.id.main_web_view_container);
        overlay = findViewById(R.id.main_overlay);
        home = findViewById(R.id.main_home);
        onBoarding = findViewById(R.id.main_on_boarding);
        toolbar = findViewById(R.id.main_toolbar);
        backButton = findViewById(R.id.main_back);
        urlField = findViewById(R.id.main_url);
        bookmark = findViewById(R.id.main_bookmark);
        progress = findViewById(R.id.main_progress);

        // The page shown in place lives in the locator, so it outlasts this activity: it moves in.
        viewRenderer = services.getViewRenderer();
        WebView webView = viewRenderer.getView();
        // A view can have only one parent, and addView throws if the web view is still attached to
        // a container left by an earlier instance, so it is detached first.
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webViewContainer.addView(webView);
        // Registered here and removed in onDestroy, because the web view outlives this activity
        // and would otherwise keep calling into it.
        webView.addListener(webViewListener);

        // Built only after viewRenderer is assigned, because createPresenter passes viewRenderer
        // to both MainPageBookmarks and the presenter.
        presenter = createPresenter();
        urlField.setOnEditorActionListener((view, actionId, event) -> {
            // Only the Go action is handled; returning false for any other action leaves it to the
            // field's default handling.
            if (actionId != EditorInfo.IME_ACTION_GO) {
                return false;
            }
            // Clears the suggestion list before the URL is handed on, so old suggestions do not
            // stay over the page that opens.
            suggestionList.setSuggestions(Collections.emptyList());
            presenter.onUrlSubmitted(urlField.getText().toString());
            return true;
        });
        RecyclerView suggestions = findViewById(R.id.main_suggestions);
        suggestions.setLayoutManager(new LinearLayoutManager(this));
        suggestions.setAdapter(suggestionList);
        // Every text change, including one made by setText, starts a new suggestion request for
        // the field's full text.
        urlField.addTextChangedListener((TextChangeListener) text -> askForSuggestions(text.toString()));
        findViewById(R.id.main_search_engine).setOnClickListener(view -> {
            // The click is reported as a feature event before the search-engine picker opens.
            services.getFeatureEventListener().onTopBarSearchEngineClicked();
            SearchEngineActivity.companion.start(this);
        });
        // The on-screen back button and the system back press lead to the same presenter call.
        backButton.setOnClickListener(view -> presenter.onBackPressed());
        onBoarding.setOnClickListener(view -> presenter.hideOnBoarding());
        getBackDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                presenter.onBackPressed();
            }
        });
        // Registered before presenter.onCreate, so a search-bar change made while the presenter
        // starts up also reaches the field.
        services.getSearchBarState().addListener(searchBarListener);
        presenter.onCreate(savedInstanceState);
        services.getInitController().addStatusListener(initListener);
        // The init status may already have reached INITIALIZED before the listener was added, and
        // then no later change would call it; checking right away covers that case.
        notifyIfAppReady();
    }

    private MainScreenContract createPresenter() {
        // The presenter shares viewRenderer and progressBar with this activity, so page loads and
        // the progress bar it controls are the same objects the activity shows.
        return new MainScreenPresenter(this, services.getAdManager(),
                new MainPageBookmarks(services.getItemStore(), viewRenderer), services.getNetwork(),
                services.getController(), services.getFullVersionManager(), services.getInitController(),
                services.getResourcesProvider(), services.getActivityRef(), services.getMessageHelper(), viewRenderer,
                progressBar, services.getAdConfig(), services.getOverrideStore(), new UrlRouter(),
                services.getSearchEngineSettings(), new ApkValidatorFactory().create(),
                new StartupRunner(services.getInitController(), services.getFeatureEventListener(),
                        services.getAdManager(), services.getItemStore(), services.getLocationSettings()),
                services.getEventLogger(), services.getLifecycleHost(), services.getLocationSettings());
    }

    /** The suggestions for what the search field holds, none for a blank one; a late answer is dropped. */
    private void askForSuggestions(String text) {
        // Blank text sends no request; for example, clearing the field to spaces empties the list
        // at once.
        if (StringUtils.isBlank(text)) {
            suggestionList.setSuggestions(Collections.emptyList());
            return;
        }
        // The answer can arrive on another thread, so the list is updated inside runOnUiThread.
        suggestionProvider.fetchSuggestions(text, body -> {
            runOnUiThread(() -> {
                // Drops late answers: if the user typed "ca" and then "cat", an answer for "ca"
                // that arrives after the field shows "cat" fails this check and is not shown.
                if (text.equals(urlField.getText().toString())) {
                    suggestionList.setSuggestions(Suggestions.FACTORY.parse(text, (String) body).getSuggestions());
                }
            });
            // The callback is a Kotlin function type, so it has to return Unit.
            return Unit.INSTANCE;
        });
    }

    private void showSearchBar() {
        SearchBarState searchBar = services.getSearchBarState();
        // setText fires the text watcher and would start another suggestion request, so it is
        // called only when the query actually differs from the field.
        if (!urlField.getText().toString().equals(searchBar.getQuery())) {
            urlField.setText(searchBar.getQuery());
        }
        setTitle(searchBar.getTitle());
    }

    private void notifyIfAppReady() {
        InitController initController = services.getInitController();
        // Both conditions must hold: the flag keeps a second INITIALIZED notice from reaching the
        // presenter again.
        if (!appReady && initController.getStatus() == InitStateSource.Status2.INITIALIZED) {
            appReady = true;
            presenter.onAppReady();
        }
    }

    /**
     * Each lifecycle callback lets the framework run first and then forwards the same step to the
     * presenter.
     */
    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.onSaveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        presenter.onRestoreState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listeners are removed from the long-lived locator objects before the presenter is
        // destroyed, so neither can call into the finished activity.
        services.getInitController().removeStatusListener(initListener);
        services.getSearchBarState().removeListener(searchBarListener);
        presenter.onDestroy();
        WebView webView = viewRenderer.getView();
        webView.removeListener(webViewListener);
        // Detaches the shared web view from this container, so the next MainActivity can add it to
        // its own container without having to remove it here.
        webViewContainer.removeView(webView);
    }

    // MainScreenView

    @Override
    public Context getContext() {
        return this;
    }

    /** A launch page opens as any other: past the main screen, which then finishes. */
    @Override
    public void loadUrl(String url) {
        viewRenderer.navigate(url);
    }

    @Override
    public void clearWebView() {
        urlField.setText("");
    }

    @Override
    public boolean isWebViewFocused() {
        return viewRenderer.getView().hasFocus();
    }

    /** The presenter shows the search home while no page shows in place. */
    @Override
    public void setWebViewVisible(boolean visible) {
        home.setVisibility(DimenConverter.toVisibility(visible));
    }

    @Override
    public void setBackgroundVisible(boolean visible) {
        background.setVisibility(DimenConverter.toVisibility(visible));
    }

    @Override
    public void setOverlayAlpha(float alpha) {
        overlay.setAlpha(alpha);
    }

    @Override
    public void setOverlayOpaque() {
        overlay.setAlpha(1f);
    }

    @Override
    public void setOnBoardingVisible(boolean visible) {
        onBoarding.setVisibility(DimenConverter.toVisibility(visible));
    }

    /** The URL bar shows once the app's parts have initialized. */
    @Override
    public void setLifecycleViewVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the toolbar's space in the layout, so the content below
        // does not shift when the bar appears.
        toolbar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setBookmarkState(boolean pageShown, boolean bookmarked, boolean animate, boolean bookmarkable) {
        // The bookmark icon shows only while a page is displayed and can be bookmarked; its
        // activated state marks whether the page is already bookmarked.
        bookmark.setVisibility(DimenConverter.toVisibility(pageShown && bookmarkable));
        bookmark.setActivated(bookmarked);
    }

    @Override
    public void setBackButtonEnabled(boolean enabled) {
        backButton.setEnabled(enabled);
    }

    @Override
    public void setToolbarBackground(int color) {
        toolbar.setBackgroundColor(color);
    }

    @Override
    public void setToolbarText(int color) {
        urlField.setTextColor(color);
    }

    @Override
    public void setStatusBar(int color) {
        getWindow().setStatusBarColor(color);
    }

    @Override
    public void setProgressColor(int color, ThemeMode mode) {
        progress.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    @Override
    public void setIconColor(int color, ThemeMode mode) {
        // One icon color is applied to both the back button's text and the bookmark icon's tint.
        backButton.setTextColor(color);
        bookmark.setImageTintList(ColorStateList.valueOf(color));
    }
}
