/*
 * Tests the store screen and its starter. A free user's search from a floating window opens the
 * store and leaves the page alone. The starter refuses while billing is not initialized. The plan
 * cards show prices and trial text, and a purchase that is never paid leaves the user free. A
 * recorded purchase unlocks the full version and closes the store. With no plan at the picked
 * position, the button closes the store and sets the picker back to TOP. startWith serves the
 * config, optionally records a purchase, then initializes the full-version manager and the ad
 * config in that order.
 */
package com.zalnelia.android.browser.store_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.android.billingclient.api.BillingCatalog;
import com.sun.net.httpserver.HttpServer;
import com.zalnelia.android.browser.AppReset;
import com.zalnelia.android.browser.R;
import com.zalnelia.android.browser.main_activity.MainActivityTest;
import com.zalnelia.android.browser.on_boarding_activity.OnBoardingActivityTest;

import defpackage.FloatingBrowserView;
import defpackage.PageActions;
import defpackage.ProductBrowserManager;
import defpackage.ServiceLocator2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {

    private final ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;
    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * Stays null for tests that never call startWith, which is why tearDown checks it.
     */
    private HttpServer server;

    @After
    public void tearDown() throws ReflectiveOperationException {
        if (server != null) {
            MainActivityTest.stopRemoteConfig(server);
        }
        AppReset.reset();
    }

    /**
     * The app with its remote config from this machine, and billing and the onboarding state
     * started as the app starts them; a purchase is recorded before, as bought on an earlier day.
     */
    private void startWith(String config, String bought) throws Exception {
        server = MainActivityTest.startWithRemoteConfig(config);
        if (bought != null) {
            // Recorded before the full-version manager initializes, so the purchase is already
            // there when it does.
            BillingCatalog.recordPurchase(bought);
        }
        accessor.getFullVersionManager().initialize();
        accessor.getAdConfig().initialize();
        AppReset.settle();
    }

    /** The store, as its callers open it. */
    private StoreActivity openStore() throws InterruptedException {
        // The companion only records an intent here; the store is built from it on the next line.
        StoreActivity.companion.start(application);
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, shadowOf(application).getNextStartedActivity())
                .setup().get();
        AppReset.settle();
        return store;
    }

    @Test
    public void aFreeUsersSearchFromAFloatingWindowOpensTheStore() throws Exception {
        // The config names the product the store sells.
        startWith("premium_yearly", null);
        ShadowSettings.setCanDrawOverlays(true);
        // Opens a floating window straight on a page, without going through the main screen.
        accessor.getController().open(new PageActions.PageActionsListener("https://page.example/", false));
        AppReset.settle();
        FloatingBrowserView window = accessor.getController().getFloatingBrowserViews().get(0);

        EditText address = window.findViewById(R.id.editText);
        address.setText("cats");
        // The keyboard's search action, as a user's search from the window's address field.
        address.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppReset.settle();

        assertEquals(StoreActivity.class.getName(), shadowOf(application).getNextStartedActivity().getComponent().getClassName());
        // The window's page stays where it was, so the search is not loaded.
        assertEquals("https://page.example/", shadowOf((android.webkit.WebView) window.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void theStarterRefusesWhileBillingIsNotReady() {
        // startWith is not called, so the full-version manager was never initialized.
        StoreStarter starter = accessor.getStoreStarter();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        assertEquals(StoreStarter.StartStatus.KO_FULL_VERSION_NOT_INITIALIZED, starter.getStatus());
        // The starter throws instead of starting the store, and no intent is recorded.
        assertThrows(IllegalStateException.class, () -> starter.start(activity));
        assertNull(shadowOf(application).getNextStartedActivity());
    }

    private static TextView text(View card, int id) {
        return card.findViewById(id);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theCardsShowThePlansAndAPurchaseAnswersUnpaid() throws Exception {
        startWith(MainActivityTest.PLANS, null);
        StoreActivity store = openStore();
        OnBoardingActivityTest.drawWindow(store, "store");

        // Each card shows how its plan renews and its price, next to the other plan's period.
        ViewGroup cards = (ViewGroup) store.findViewById(R.id.store_picker).getParent().getParent();
        View yearly = cards.getChildAt(0);
        View monthly = cards.getChildAt(1);
        assertEquals(store.getString(R.string.plan_renews_yearly), text(yearly, R.id.store_plan_title).getText().toString());
        // €2.50 matches €29.99 spread over twelve months; €1.15 matches €4.99 times twelve over
        // fifty-two weeks.
        assertEquals("€2.50 a month, €29.99 a year", text(yearly, R.id.store_plan_subtitle).getText().toString());
        assertEquals("€1.15 a week, €4.99 a month", text(monthly, R.id.store_plan_subtitle).getText().toString());
        // The yearly plan, picked first, starts with a free week; the monthly one has none.
        TextView button = store.findViewById(R.id.store_picker_title);
        assertEquals(store.getString(R.string.store_button_free_trial), button.getText().toString());
        // Tapping the monthly card's button selects that plan, which changes the picker's text.
        monthly.findViewById(R.id.store_plan_button).performClick();
        assertEquals(store.getString(R.string.store_button_default), button.getText().toString());

        store.findViewById(R.id.store_picker).performClick();
        AppReset.settle();

        // With no payment made the user stays free and the store stays open.
        assertFalse(accessor.getFullVersionManager().isFullVersion());
        assertFalse(store.isFinishing());
    }

    @Test
    public void aRecordedPurchaseUnlocksTheFullVersionAndClosesTheStore() throws Exception {
        startWith("premium_yearly", "premium_yearly");

        // A purchase already on record makes the store close as soon as it opens.
        assertTrue(openStore().isFinishing());
        assertTrue(accessor.getFullVersionManager().isFullVersion());
    }

    @Test
    public void withNoPlanAtThePickedPositionThePurchaseButtonClosesTheStore() throws Exception {
        startWith("premium_yearly", null);
        StoreActivity store = openStore();
        // No plan is configured for BOTTOM, so the click below finds nothing to buy.
        accessor.getProviderAccess().setPickerLocation(ProductBrowserManager.PickerPosition.BOTTOM);

        store.findViewById(R.id.store_picker).performClick();

        assertTrue(store.isFinishing());
        // Closing this way also sets the picker back to TOP.
        assertEquals(ProductBrowserManager.PickerPosition.TOP, accessor.getProviderAccess().getPickerLocation());
        assertFalse(accessor.getFullVersionManager().isFullVersion());
    }
}
