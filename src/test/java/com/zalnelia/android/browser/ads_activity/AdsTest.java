package com.zalnelia.android.browser.ads_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zalnelia.android.browser.AppReset;
import com.zalnelia.android.browser.R;
import com.zalnelia.android.browser.main_activity.MainActivity;
import com.zalnelia.android.browser.main_activity.MainActivityTest;
import com.zalnelia.android.browser.web_view.WebView;

import defpackage.AdManager;
import defpackage.FloatingBrowserView;
import defpackage.OverrideStore;
import defpackage.ServiceLocator2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdsTest {

    private final ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;
    private HttpServer server;
    /** How often the engine told of a load that started or ended, and the interstitials it tried. */
    private int loadChanges;
    private final List<AdManager.ShowResult> interstitials = new ArrayList<>();

    @After
    public void tearDown() throws ReflectiveOperationException {
        // Cleared before the reset so no later start fetches from this stopped server.
        System.clearProperty("remote.config.url");
        server.stop(0);
        AppReset.reset();
    }


    /**
     * Starts the main screen of a user past onboarding, with the config server on this machine
     * enabling ads: its one value answers every key the code leaves blank, so it is each ad unit id
     * too. It sends no marker, so its values are in force but no launch page replaces the screen.
     */
    private Activity startWithAdsEnabled(boolean fullVersionGiven) throws Exception {
        // The server and its property come first: initialize below must see the address.
        server = AppReset.serveRemoteConfig("{\"\": \"true\"}");
        // Emptied again so the locator built next reads the new address.
        AppReset.reset();
        accessor.initialize(RuntimeEnvironment.getApplication());
        if (fullVersionGiven) {
            // The lifecycle host is initialized and settled before the unlock, so setUnlocked acts
            // on a loaded state.
            accessor.getLifecycleHost2().initialize();
            AppReset.settle();
            accessor.getLifecycleHost2().setUnlocked(true);
        }
        accessor.getOverrideStore().start();
        // Up to 100 settles, about 40 s at most, until the config has fetched; the assert below
        // fails if it never does.
        for (int i = 0; i < 100 && accessor.getOverrideStore().getStatus() != OverrideStore.Status.INITIALIZED; i++) {
            AppReset.settle();
        }
        assertTrue(accessor.getOverrideStore().areAdsEnabled());
        MainActivityTest.finishOnboarding();
        // Added before the activity is built, so loads the main screen starts are counted.
        accessor.getAdManager().addListener(new AdManager.Listener() {
            @Override
            public void onAdLoaded() {
                loadChanges++;
            }

            @Override
            public void onInterstitialAdShowResult(AdManager.ShowResult result, String reason) {
                interstitials.add(result);
            }
        });
        // Granted so the app may draw its floating windows over other apps.
        ShadowSettings.setCanDrawOverlays(true);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Settled after setup so the engine's first requests and their listener calls have
        // arrived.
        AppReset.settle();
        return activity;
    }

    @Test
    public void forAFreeUserTheEngineAsksForAdsAndWithNoneFilledAPageOpensWithoutAnInterstitial() throws Exception {
        Activity activity = startWithAdsEnabled(false);
        // At least one load started or ended, so the engine did ask for ads.
        assertTrue(loadChanges > 0);
        // The config's one value stands as the ad unit id, and no ad fills it.
        assertFalse(accessor.getAdManager().isInterstitialReady());

        MainActivityTest.submit(activity, "https://page.example/");
        List<FloatingBrowserView> windows = accessor.getController().getFloatingBrowserViews();
        assertEquals(1, windows.size());
        WebView page = windows.get(0).findViewById(R.id.webview);
        // The floating window loads the submitted address unchanged.
        assertEquals("https://page.example/", shadowOf(page).getLastLoadedUrl());
        // Opening the page tried no interstitial, not even one that failed.
        assertTrue(interstitials.isEmpty());
        // A rewarded unlock finds no video and says so.
        assertFalse(accessor.getAdManager().showRewardedVideo("ad_rewarded_payload_startpage"));
    }

    /**
     * The full version is given to this install by the test's own call: a purchase grants it only
     * for the configured product, which the config's one value would name "true" here.
     */
    @Test
    public void aFullVersionUsersStartLoadsNoAd() throws Exception {
        startWithAdsEnabled(true);
        assertTrue(accessor.getFullVersionManager().isFullVersion());
        // No listener call at all: with the full version the engine starts no load.
        assertEquals(0, loadChanges);
    }

    @Test
    public void theAdsScreenListsTheEnginesEntriesAndClosesFromItsButton() throws Exception {
        Activity main = startWithAdsEnabled(false);
        AdsActivity.companion.launch(main);
        // The launch goes through the main activity, so its shadow holds the intent.
        Intent started = shadowOf(main).getNextStartedActivity();
        Activity ads = Robolectric.buildActivity(AdsActivity.class, started).setup().get();
        AppReset.settle();

        // Written under target for a person to look at; nothing reads it back.
        AppReset.drawToPng(ads, "target/ads-screen.png");
        ViewGroup list = ads.findViewById(R.id.ads_recycler_view);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        // Exactly four rows in this order; the test runner reports the network as connected.
        assertEquals(Arrays.asList("Consent form: not showing", "Interstitial: not loaded",
                "Rewarded video: not loaded", "Network: connected"), rows);

        ads.findViewById(R.id.ads_close_button).performClick();
        // The close button finishes the screen rather than starting another.
        assertTrue(ads.isFinishing());
    }
}
