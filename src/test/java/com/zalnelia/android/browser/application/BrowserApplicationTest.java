/*
 * Robolectric tests of the app's start through the global service locator: which implementations
 * the accessor hands out, the full-version state with and without a recorded purchase, and whether
 * bookmark order, the end of onboarding and a config override survive a relaunch. Asynchronous
 * store work is waited out with AppReset.settle before each read.
 */
package com.zalnelia.android.browser.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.android.billingclient.api.BillingCatalog;
import com.zalnelia.android.browser.AppReset;
import com.zalnelia.android.sdk.theme_view.ThemeManager;
import com.zalnelia.android.sdk.view_bar_system.ViewBarSystem;

import defpackage.AdConfig;
import defpackage.BillingPresenter;
import defpackage.BookmarkStore;
import defpackage.FeatureEventReporter;
import defpackage.FullVersionManager;
import defpackage.ItemStore;
import defpackage.OverrideStore;
import defpackage.RemoteConfigImpl;
import defpackage.ServiceLocator2;
import defpackage.UnlockableSearchEngines;
import defpackage.WebViewController;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowserApplicationTest {

    private final ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;

    @After
    public void tearDown() throws ReflectiveOperationException {
        // Empties the statics filled by the first start. Without this, the next test's new
        // application would find this test's locator and services.
        AppReset.reset();
    }


    /** As the next launch of the app: a fresh locator over the same stored data. */
    private static void relaunch() throws ReflectiveOperationException {
        Application application = RuntimeEnvironment.getApplication();
        // The locator is emptied before initialize, so initialize builds new services. The
        // Application object is the same one, and the later assertions depend on what the earlier
        // services wrote still being there.
        AppReset.reset();
        ServiceLocator2.accessor.initialize(application);
    }

    @Test
    public void startsFromTheManifestWithItsServices() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof BrowserApplication);
        assertTrue(accessor.getOverrideStore() instanceof RemoteConfigImpl);
        // The application's own start has already moved the config out of IDLE before any test
        // code calls start.
        assertNotEquals(OverrideStore.Status.IDLE, accessor.getOverrideStore().getStatus());
        // Callers reach the joined classes under their own names.
        assertTrue(accessor.getBridge() instanceof BillingPresenter);
        // A single object serves both as the full-version manager and as the billing bridge.
        assertSame(accessor.getFullVersionManager(), accessor.getBridge());
        assertTrue(accessor.getQueue() instanceof FeatureEventReporter);
        assertTrue(accessor.getItemStore() instanceof BookmarkStore);
        assertTrue(accessor.getViewRenderer() instanceof WebViewController);
        assertTrue(accessor.getSearchEngineStore() instanceof UnlockableSearchEngines);
        // The theme views and the bar system find what they read.
        assertSame(accessor.getLifecycleHost(), ThemeManager.Companion.getLifecycleHost());
        assertSame(application, ViewBarSystem.Companion.getContext());
    }

    @Test
    public void withNothingBoughtThereIsNoFullVersion() throws InterruptedException {
        FullVersionManager fullVersion = accessor.getFullVersionManager();
        // initialize hands its work off, so settle must run before the status or the full-version
        // flag is read.
        fullVersion.initialize();
        AppReset.settle();
        assertTrue(fullVersion.getStatus().isInitialized());
        assertFalse(fullVersion.isFullVersion());
    }

    @Test
    public void aPurchaseOfTheConfiguredProductUnlocksTheFullVersion() throws InterruptedException {
        // The purchase is recorded before the manager initializes, so the manager's first look at
        // purchases can find it.
        BillingCatalog.recordPurchase("premium_yearly");
        AppReset.settle();
        // The remote config names the product; the keys the code hides read as one.
        accessor.getOverrideStore().setOverride("", new OverrideStore.OverrideItem.StringOverride("", "premium_yearly"));
        FullVersionManager fullVersion = accessor.getFullVersionManager();
        fullVersion.initialize();
        AppReset.settle();
        assertTrue(fullVersion.isFullVersion());
    }

    @Test
    public void bookmarksAreKeptInTheirOrder() throws Exception {
        ItemStore store = accessor.getItemStore();
        store.initialize();
        AppReset.settle();
        // The store may begin with default bookmarks, so the test's bookmarks are found by offset.
        // For example, with 4 defaults, the two added bookmarks sit at indices 4 and 5.
        int defaults = store.getOrder().size();
        store.addBookmark("First", "https://first.example/");
        store.addBookmark("Second", "https://second.example/");
        List<?> order = store.getOrder();
        Object first = order.get(defaults);
        Object second = order.get(defaults + 1);
        // Moving the second added bookmark to the first one's index swaps the adjacent pair.
        store.moveBookmark(defaults + 1, defaults);
        assertEquals(Arrays.asList(second, first), store.getOrder().subList(defaults, defaults + 2));
        // Gives the store time to write the new order before the relaunch reads it.
        AppReset.settle();

        relaunch();
        ItemStore reopened = ServiceLocator2.accessor.getItemStore();
        reopened.initialize();
        AppReset.settle();
        assertEquals(Arrays.asList(second, first), reopened.getOrder().subList(defaults, defaults + 2));
        // Order entries are ids, which findById maps back to the bookmark.
        assertEquals("Second", reopened.findById((String) second).getTitle());
    }

    @Test
    public void theEndOfOnboardingIsRemembered() throws Exception {
        AdConfig onboarding = accessor.getAdConfig();
        onboarding.initialize();
        AppReset.settle();
        // A fresh install has not yet ended onboarding.
        assertFalse(onboarding.isOnboardingEnded());
        onboarding.finishOnboarding();
        assertTrue(onboarding.isOnboardingEnded());
        // Lets the flag be written before the relaunch reads it.
        AppReset.settle();

        relaunch();
        AdConfig reopened = ServiceLocator2.accessor.getAdConfig();
        reopened.initialize();
        AppReset.settle();
        assertTrue(reopened.isOnboardingEnded());
    }

    @Test
    public void anOverrideTakesThePlaceOfTheRemoteValueAndIsKept() throws Exception {
        OverrideStore config = accessor.getOverrideStore();
        // Lets the config's start-up work finish first, so the later reads are not racing it.
        AppReset.settle();
        assertNotEquals("ca-app-pub-override", config.getBannerAdUnitId());
        config.setOverride("", new OverrideStore.OverrideItem.StringOverride("", "ca-app-pub-override"));
        // The override is in force at once, before anything has been written.
        assertEquals("ca-app-pub-override", config.getBannerAdUnitId());
        AppReset.settle();

        relaunch();
        OverrideStore reopened = ServiceLocator2.accessor.getOverrideStore();
        // The reopened config is started and settled before the override is read back.
        reopened.start();
        AppReset.settle();
        assertEquals("ca-app-pub-override", reopened.getBannerAdUnitId());
    }
}
