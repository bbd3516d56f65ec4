/*
 * Robolectric tests that start the app through its launcher entry and check what the main screen
 * does. A first run is sent to onboarding. Offline, a submitted URL loads in the screen's own web
 * view, and back returns to the home view. Online, each submission opens a floating window. A
 * launch page from the remote config replaces the main screen. The static helpers launch,
 * finishOnboarding, submit, startWithRemoteConfig and stopRemoteConfig are shared with the other
 * screen tests. App state lives behind ServiceLocator2.accessor and is cleared by AppReset.reset
 * after each test. AppReset.settle runs after each action that starts background work, before
 * anything is asserted.
 */
package com.zalnelia.android.browser.main_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.view.WindowManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.zalnelia.android.browser.AppReset;
import com.zalnelia.android.browser.R;
import com.zalnelia.android.browser.on_boarding_activity.OnBoardingActivity;
import com.zalnelia.android.browser.web_view.WebView;

import defpackage.FloatingBrowserView;
import defpackage.SearchEngine;
import defpackage.ServiceLocator2;

import com.sun.net.httpserver.HttpServer;

import java.util.List;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * Native graphics mode gives drawToPng real rendering, so the main screen can be written out as an
 * image.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @After
    public void tearDown() throws ReflectiveOperationException {
        // Clears the app-wide services after every test so that onboarding state, windows and
        // config do not carry into the next one.
        AppReset.reset();
    }

    /** Starts the activity the manifest names as the launcher, as the home screen does. */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        // Limiting the intent to the app's own package means only its own launcher activities can
        // resolve.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0);
        // Exactly one launcher is expected; a second one in the manifest fails here instead of one
        // being picked at random.
        assertEquals(1, launchers.size());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launchers.get(0).activityInfo.name);
        // The intent gets the resolved component, so the activity receives the same action and
        // category a launcher sends; callers still call setup() to create, start and resume it.
        return Robolectric.buildActivity(launcher, intent.setClassName(launchers.get(0).activityInfo.packageName,
                launchers.get(0).activityInfo.name));
    }


    @Test
    public void startsOnTheMainScreen() throws Exception {
        // AppReset.settle lets the background startup work finish before the screen is drawn and
        // its URL field is looked up.
        Activity activity = launch().setup().get();
        AppReset.settle();
        assertTrue(AppReset.drawToPng(activity, "target/main-screen.png").length() > 0);
        assertNotNull(activity.findViewById(com.zalnelia.android.browser.R.id.main_url));
    }

    @Test
    public void aNewUserIsSentToOnboarding() throws Exception {
        // No finishOnboarding call comes first, so the app sees a user who has not been through
        // onboarding.
        launch().setup();
        AppReset.settle();
        // getNextStartedActivity returns the first intent the app started, which must be the
        // onboarding one.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("start_on_boarding", started.getAction());
    }

    @Test
    public void offlineASubmittedUrlLoadsInPlaceAndBackLeavesIt() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network is how the test makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity activity = launch().setup().get();
        AppReset.settle();
        WebView webView = ServiceLocator2.accessor.getViewRenderer().getView();
        View home = activity.findViewById(R.id.main_home);
        // Before anything is submitted the web view is hidden and the home view shows.
        assertEquals(View.GONE, webView.getVisibility());

        EditText url = activity.findViewById(R.id.main_url);
        url.setText("https://example.org/");
        // IME_ACTION_GO is the keyboard's Go key, the same path a user's submit takes.
        url.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://example.org/", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.GONE, home.getVisibility());

        // With no page history to go back to, back leaves the page for the search home.
        ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(View.VISIBLE, home.getVisibility());
    }

    /** The user has been through onboarding before the main screen starts. */
    public static void finishOnboarding() throws InterruptedException {
        // The ad config is initialized and settled before onboarding is marked finished, so
        // finishOnboarding acts on an initialized config.
        ServiceLocator2.accessor.getAdConfig().initialize();
        AppReset.settle();
        ServiceLocator2.accessor.getAdConfig().finishOnboarding();
    }

    /** Types the text in the main screen's URL field and submits it. */
    public static void submit(Activity activity, String text) throws InterruptedException {
        EditText url = activity.findViewById(R.id.main_url);
        url.setText(text);
        url.onEditorAction(EditorInfo.IME_ACTION_GO);
        // Settling here lets the submission's window opening and page load finish before callers
        // assert.
        AppReset.settle();
    }

    @Test
    public void onlineASubmittedUrlOpensInAFloatingWindow() throws Exception {
        finishOnboarding();
        // Overlay permission is granted because the floating window is added through the
        // WindowManager, which is checked below.
        ShadowSettings.setCanDrawOverlays(true);
        Activity activity = launch().setup().get();
        AppReset.settle();
        // Null means nothing was started, so there was no onboarding redirect once onboarding was
        // finished.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The app ready, the main screen loaded the search engine's home out of sight.
        assertEquals(SearchEngine.GOOGLE.getUrl(false),
                shadowOf(ServiceLocator2.accessor.getViewRenderer().getView()).getLastLoadedUrl());

        submit(activity, "https://page.example/");
        List<FloatingBrowserView> windows = ServiceLocator2.accessor.getController().getFloatingBrowserViews();
        assertEquals(1, windows.size());
        WindowManager windowManager = RuntimeEnvironment.getApplication().getSystemService(WindowManager.class);
        // The floating window must be attached to the window manager, not just kept in the
        // controller's list.
        assertTrue(((ShadowWindowManagerImpl) shadowOf(windowManager)).getViews().contains(windows.get(0)));
        WebView page = windows.get(0).findViewById(R.id.webview);
        assertEquals("https://page.example/", shadowOf(page).getLastLoadedUrl());

        // Only a missing entry is ignored: a blank one opens a window of its own too.
        submit(activity, "");
        // The blank entry's window is added after the first one, hence index 1 below.
        assertEquals(2, ServiceLocator2.accessor.getController().getFloatingBrowserViews().size());
        WebView blank = ServiceLocator2.accessor.getController().getFloatingBrowserViews().get(1).findViewById(R.id.webview);
        assertEquals("", shadowOf(blank).getLastLoadedUrl());
    }

    /** The store's two plans, as the remote config names them: a yearly and a monthly one. */
    public static final String PLANS = "{\"location_to_product\": {"
            + "\"top\": {\"product_id\": \"premium_yearly\", \"type\": \"subs\"}, "
            + "\"bottom\": {\"product_id\": \"premium_monthly\", \"type\": \"subs\"}}}";

    /**
     * Starts the app afresh with its remote config from a server on this machine, once the values
     * are in force: the one value answers every key the code leaves blank, and the server replaces
     * the marker that tells fetched values from the local defaults. Stopped by stopRemoteConfig.
     */
    public static HttpServer startWithRemoteConfig(String value) throws Exception {
        // JSONObject.quote escapes the value, so any text, quotes included, still forms valid
        // JSON.
        HttpServer server = AppReset.serveRemoteConfig("{\"\": " + JSONObject.quote(value) + ", "
                + "\"remote_config_detect_default_values\": \"server\"}");
        AppReset.reset();
        ServiceLocator2.accessor.initialize(RuntimeEnvironment.getApplication());
        ServiceLocator2.accessor.getOverrideStore().start();
        // Polls at most 100 times; if the store never becomes ready the server is returned anyway,
        // and the caller's assertions fail instead.
        for (int i = 0; i < 100 && !ServiceLocator2.accessor.getOverrideStore().isReady(); i++) {
            AppReset.settle();
        }
        return server;
    }

    public static void stopRemoteConfig(HttpServer server) {
        // Clearing the property stops later tests from pointing at this server once it is gone;
        // stop(0) does not wait for open exchanges.
        System.clearProperty("remote.config.url");
        server.stop(0);
    }

    @Test
    public void aLaunchPageFromTheRemoteConfigOpensInsteadOfTheMainScreen() throws Exception {
        HttpServer server = startWithRemoteConfig("https://launch.example/");
        try {
            ShadowSettings.setCanDrawOverlays(true);
            Activity activity = launch().setup().get();
            AppReset.settle();

            // With a launch page configured, the main activity finishes itself instead of staying
            // on screen.
            assertTrue(activity.isFinishing());
            List<FloatingBrowserView> windows = ServiceLocator2.accessor.getController().getFloatingBrowserViews();
            assertEquals(1, windows.size());
            WebView page = windows.get(0).findViewById(R.id.webview);
            assertEquals("https://launch.example/", shadowOf(page).getLastLoadedUrl());
        } finally {
            // Runs even when an assertion fails, so the server and its property never outlive the
            // test.
            stopRemoteConfig(server);
        }
    }
}
