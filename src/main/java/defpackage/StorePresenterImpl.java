package defpackage;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Drives the store screen: its rows, its colours from the theme, its cross, and closing once the
 * full version is unlocked.
 */
public final class StorePresenterImpl implements StorePresenter {

    /** The full version's features, in the order the store lists them. */
    private static final int[] FEATURES = {
            StringIds2.storeFeatureSearch,
            StringIds2.storeFeatureHome,
            StringIds2.storeFeatureEngines,
            StringIds2.storeFeatureNoAds,
    };

    private final StoreViewCallbacks callbacks;
    private final FullVersionManager fullVersionManager;
    private final ProductBrowserManager productBrowserManager;
    private final LocationStore locationStore;
    private final SignalProvider signalProvider;
    private final LifecycleHost themeManager;
    private final FullVersionManager.Listener fullVersionListener;
    private final LifecycleHost.LifecycleCallback themeListener;

    public StorePresenterImpl(StoreViewCallbacks callbacks, FullVersionManager fullVersionManager, ProductBrowserManager productBrowserManager, LocationStore locationStore, SignalProvider signalProvider, LifecycleHost themeManager) {
        // Only callbacks is checked; the other five are stored as given and first used in
        // onCreate.
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        this.callbacks = callbacks;
        this.fullVersionManager = fullVersionManager;
        this.productBrowserManager = productBrowserManager;
        this.locationStore = locationStore;
        this.signalProvider = signalProvider;
        this.themeManager = themeManager;
        // Built once, so that onDestroy removes the very listeners onCreate added.
        this.fullVersionListener = createFullVersionListener();
        // A method reference yields a new object each time it is evaluated, so this one is kept in
        // a field too.
        this.themeListener = this::applyTheme;
    }

    private FullVersionManager.Listener createFullVersionListener() {
        return new FullVersionManager.Listener() {
            @Override
            public void onChanged() {
                quitIfUnlocked();
            }
        };
    }

    /**
     * The bottom of the screen holds the plan cards and the action button over the list, so the
     * list ends with room for them: more in portrait, where the cards are stacked.
     */
    private List buildItems() {
        final SpacerItem.Companion spacer = SpacerItem.Companion;
        // With the four features the list holds 14 items: bar, gap, title, gap, 4 × (row, gap),
        // bottom gap, footer.
        final ArrayList items = new ArrayList();
        items.add(new TopBarItem());
        items.add(spacer.create(-1.0f, 40.0f));
        items.add(new TitleItem(getString(StringIds2.storeTitle)));
        items.add(spacer.create(-1.0f, 20.0f));
        for (int feature : FEATURES) {
            items.add(new TitleItem(getString(feature)));
            items.add(spacer.create(-1.0f, 8.0f));
        }
        // Read once, when onCreate builds the list.
        items.add(spacer.create(-1.0f, callbacks.isPortrait() ? 280.0f : 200.0f));
        items.add(FooterItem.INSTANCE);
        return items;
    }

    private String getString(int resId) {
        return signalProvider.getString(resId);
    }

    /** A light theme gets dark bar icons, a dark one light icons. */
    private void applyTheme() {
        final PickerState theme = themeManager.getCurrentTheme();
        callbacks.setColor(theme.getWindowColor());
        callbacks.setLight(!theme.isDark());
    }

    /**
     * Once unlocked there is nothing left to sell; the picked plan goes back to its default for
     * the next store.
     */
    private boolean quitIfUnlocked() {
        if (!fullVersionManager.isFullVersionUnlocked()) {
            return false;
        }
        locationStore.reset();
        callbacks.quit();
        return true;
    }

    @Override
    public void onCreate() {
        // Listeners first, so that an unlock during the first render is not missed.
        fullVersionManager.addListener(fullVersionListener);
        themeManager.addListener(themeListener);
        // Applied directly as well, so the screen has its colours before any theme change is
        // reported.
        applyTheme();
        callbacks.showItems(buildItems());
        // After the first render: if already unlocked, the store shows its list and closes at
        // once.
        quitIfUnlocked();
    }

    /** A purchase may have completed while the screen was paused. */
    @Override
    public void onResume() {
        quitIfUnlocked();
    }

    @Override
    public void onDestroy() {
        // Undoes both adds of onCreate with the same instances.
        fullVersionManager.removeListener(fullVersionListener);
        themeManager.removeListener(themeListener);
    }

    /**
     * The store's cross: the store closes, and the picked plan goes back to its default for the
     * next store. Buying is the purchase button's.
     */
    @Override
    public void onActionClicked() {
        // Unlike quitIfUnlocked, this resets and quits whatever the full-version state.
        locationStore.reset();
        callbacks.quit();
    }
}
