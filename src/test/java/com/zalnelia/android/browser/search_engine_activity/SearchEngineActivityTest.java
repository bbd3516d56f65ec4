/*
 * Tests the search-engine picker's three outcomes. A free engine picked from the main screen is
 * saved and becomes the home page the next launch loads. An engine locked behind the subscription
 * opens the store and leaves the setting unchanged. An engine locked behind a rewarded video
 * unlocks once the reward arrives and stays unlocked after the app restarts. The remote config is
 * served locally through MainActivityTest.startWithRemoteConfig, and its single value decides the
 * locks. pick builds the picker from an intent and clicks the row whose text matches the engine's
 * display name.
 */
package com.zalnelia.android.browser.search_engine_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zalnelia.android.browser.AppReset;
import com.zalnelia.android.browser.R;
import com.zalnelia.android.browser.main_activity.MainActivityTest;
import com.zalnelia.android.browser.store_activity.StoreActivity;

import defpackage.AdManager;
import defpackage.BillingApi;
import defpackage.BillingProductStore;
import defpackage.ProductBrowserManager;
import defpackage.ProductInfo;
import defpackage.SearchEngine;
import defpackage.SearchEngineStore;
import defpackage.ServiceLocator2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class SearchEngineActivityTest {

    private final ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;
    private final Application application = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws ReflectiveOperationException {
        AppReset.reset();
    }

    /** The picker that was started, with the button of the engine clicked. */
    private static SearchEngineActivity pick(Intent started, SearchEngine engine) throws InterruptedException {
        SearchEngineActivity picker = Robolectric.buildActivity(SearchEngineActivity.class, started).setup().get();
        ViewGroup list = picker.findViewById(R.id.search_engine_list);
        // Every row is checked and each match is clicked; if no row matches, nothing is clicked
        // and the picker stays as it was.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView button = (TextView) list.getChildAt(i);
            if (button.getText().toString().equals(engine.getDisplayName())) {
                button.performClick();
            }
        }
        AppReset.settle();
        return picker;
    }

    /** The picker as the main screen's button starts it. */
    private Intent startPicker() {
        return new Intent(application, SearchEngineActivity.class);
    }

    /** The app with its remote config from this machine and the parts of its launch loaded. */
    private HttpServer startWith(String config) throws Exception {
        HttpServer server = MainActivityTest.startWithRemoteConfig(config);
        // The init controller runs only after the remote config is ready, so lock states are
        // computed from the fetched values.
        accessor.getInitController().initialize();
        AppReset.settle();
        return server;
    }

    @Test
    public void aFreeEnginePickedFromTheMainScreenIsTheHomeItLoadsNext() throws Exception {
        MainActivityTest.finishOnboarding();
        Activity main = MainActivityTest.launch().setup().get();
        AppReset.settle();
        // The main screen's engine button starts the picker; that intent is read back on the next
        // line.
        main.findViewById(R.id.main_search_engine).performClick();

        // A free pick saves the engine and closes the picker.
        assertTrue(pick(shadowOf(application).getNextStartedActivity(), SearchEngine.BING).isFinishing());

        // A second launch of the main screen must load the chosen engine's home page.
        MainActivityTest.launch().setup();
        AppReset.settle();
        assertEquals(SearchEngine.BING.getUrl(false), shadowOf(accessor.getViewRenderer().getView()).getLastLoadedUrl());
    }

    /**
     * The store can sell once the config names both the full version's product and the plans; its
     * one value names the product here, so the test gives the store's two plans itself.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSubscriptionLockedPickOpensTheStore() throws Exception {
        // "premium_yearly" answers every blank key, so it names the full version's product.
        HttpServer server = startWith("premium_yearly");
        try {
            @SuppressWarnings("unchecked")
            Map<Object, Object> plans = BillingProductStore.getProducts((BillingProductStore) accessor.getProductBrowserManager());
            for (ProductBrowserManager.PickerPosition position : ProductBrowserManager.PickerPosition.values()) {
                // Both picker positions get the same yearly plan.
                plans.put(position, new ProductInfo("premium_yearly", BillingApi.ProductType.SUBS));
            }

            SearchEngineActivity picker = pick(startPicker(), SearchEngine.BING);

            // A locked pick opens the store, the picker stays open, and the saved engine is still
            // GOOGLE.
            assertEquals(StoreActivity.class.getName(), shadowOf(application).getNextStartedActivity().getComponent().getClassName());
            assertFalse(picker.isFinishing());
            assertTrue(AppReset.drawToPng(picker, "target/screens/search_engine.png").length() > 0);
            assertEquals(SearchEngine.GOOGLE, accessor.getSearchEngineSettings().getSearchEngine());
        } finally {
            MainActivityTest.stopRemoteConfig(server);
        }
    }

    /** No rewarded video fills here, so the test hands on the reward as the ad engine does. */
    private void earnReward(String payload) throws ReflectiveOperationException {
        // Reads the ad manager's listener list by reflection, because no rewarded video plays in
        // the test.
        Field listeners = accessor.getAdManager().getClass().getDeclaredField("listeners");
        listeners.setAccessible(true);
        // The list is copied first, so a listener that adds or removes itself during the callback
        // does not disturb the loop.
        for (Object listener : new ArrayList<>((List<?>) listeners.get(accessor.getAdManager()))) {
            ((AdManager.Listener) listener).onRewardEarned("rewarded", payload);
        }
    }

    /** The config's one value enables rewarded videos and names what they pay out. */
    @Test
    public void aRewardUnlocksItsEngineForGood() throws Exception {
        // "true" answers every blank key, which turns rewarded videos on.
        HttpServer server = startWith("true");
        try {
            SearchEngineStore engines = accessor.getSearchEngineStore();
            assertEquals(SearchEngineStore.EngineLockState.LOCKED_REWARDED_VIDEO, engines.getLockState(SearchEngine.WIKIPEDIA));
            // No video pays out for the others, which are free while the store cannot sell.
            assertEquals(SearchEngineStore.EngineLockState.UNLOCKED, engines.getLockState(SearchEngine.BING));

            // A locked pick does not close the picker; it waits for the reward.
            assertFalse(pick(startPicker(), SearchEngine.WIKIPEDIA).isFinishing());
            earnReward("ad_rewarded_payload_wikipedia");
            assertEquals(SearchEngineStore.EngineLockState.UNLOCKED, engines.getLockState(SearchEngine.WIKIPEDIA));

            // The app starts again.
            MainActivityTest.stopRemoteConfig(server);
            // A fresh start resets the app and fetches the config again, so anything still
            // unlocked afterwards was stored.
            server = startWith("true");
            engines = accessor.getSearchEngineStore();
            assertEquals(SearchEngineStore.EngineLockState.UNLOCKED, engines.getLockState(SearchEngine.WIKIPEDIA));
            // Only WIKIPEDIA was rewarded; STARTPAGE stays locked, so the reward unlocked just its
            // own engine.
            assertEquals(SearchEngineStore.EngineLockState.LOCKED_REWARDED_VIDEO, engines.getLockState(SearchEngine.STARTPAGE));
            // Now unlocked, the pick closes the picker and is saved like a free one.
            assertTrue(pick(startPicker(), SearchEngine.WIKIPEDIA).isFinishing());
            assertEquals(SearchEngine.WIKIPEDIA, accessor.getSearchEngineSettings().getSearchEngine());
        } finally {
            MainActivityTest.stopRemoteConfig(server);
        }
    }
}
