/*
 * Drives the main list screen. Each lifecycle callback is relayed to the dispatcher as a matching
 * lifecycle event, and the view's entries and colors are kept in step with user settings, the
 * override store and the theme host. onCreate registers three listeners and renders once, and
 * onDestroy removes the same three instances. Changes from the settings or the override store
 * rebuild the entry list, and a theme change reapplies the colors.
 */
package defpackage;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class MainPresenter implements MainPresenterContract {
    private final MainView view;
    private final UserSettings repository;
    private final OverrideStore sessionManager;
    private final EventDispatcher navigator;
    private final LifecycleHost lifecycle;
    /**
     * The three listeners are built once in the constructor so onDestroy can remove exactly the
     * instances onCreate added.
     */
    private final UserSettings.Listener networkListener;
    private final OverrideStore.Listener configListener;
    private final LifecycleHost.LifecycleCallback backListener;

    public MainPresenter(MainView view, UserSettings repository, OverrideStore sessionManager, EventDispatcher navigator, LifecycleHost lifecycle) {
        this.view = view;
        this.repository = repository;
        this.sessionManager = sessionManager;
        this.navigator = navigator;
        this.lifecycle = lifecycle;
        this.networkListener = createNetworkListener();
        this.configListener = createConfigListener();
        this.backListener = createBackListener();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The create event goes out before the listeners are registered and before the first
        // render.
        this.navigator.dispatch(new LifecycleBridge.LifecycleEvent.OnCreate(bundle));
        this.repository.addListener(this.networkListener);
        this.sessionManager.addListener(this.configListener);
        this.lifecycle.addListener(this.backListener);
        // Renders the current colors and entries right away instead of waiting for the first
        // change notification.
        initialize();
    }

    @Override
    public void onStart() {
        this.navigator.dispatch(LifecycleBridge.LifecycleEvent.OnStart.INSTANCE);
    }

    @Override
    public void onCloseRequested() {
        this.view.close();
    }

    @Override
    public void onStop() {
        this.navigator.dispatch(LifecycleBridge.LifecycleEvent.OnStop.INSTANCE);
    }

    @Override
    public void onDestroy() {
        this.navigator.dispatch(LifecycleBridge.LifecycleEvent.OnDestroy.INSTANCE);
        this.repository.removeListener(this.networkListener);
        this.sessionManager.removeListener(this.configListener);
        this.lifecycle.removeListener(this.backListener);
    }

    @Override
    public void onPause() {
        this.navigator.dispatch(LifecycleBridge.LifecycleEvent.OnPause.INSTANCE);
    }

    @Override
    public void onResume() {
        this.navigator.dispatch(LifecycleBridge.LifecycleEvent.OnResume.INSTANCE);
    }

    /**
     * Static bridges called by the anonymous listeners below.
     */
    public static final void onItemsUpdated(MainPresenter this$0) {
        this$0.applyItems();
    }

    public static final void onConfigUpdated(MainPresenter this$0) {
        this$0.applyConfig();
    }

    private final UserSettings.Listener createNetworkListener() {
        return new UserSettings.Listener() {
            @Override
            public void onChanged() {
                MainPresenter.onItemsUpdated(MainPresenter.this);
            }
        };
    }

    private final OverrideStore.Listener createConfigListener() {
        return new OverrideStore.Listener() {
            @Override
            public void onChanged() {
                // Runs the interface's default onChanged before rebuilding the entry list.
                OverrideStore.Listener.super.onChanged();
                // An override change refreshes the entries, not the colors, since the override
                // keys decide whether ExtraEntry is shown.
                MainPresenter.onItemsUpdated(MainPresenter.this);
            }
        };
    }

    private final LifecycleHost.LifecycleCallback createBackListener() {
        return new LifecycleHost.LifecycleCallback() {
            @Override
            public void onThemeChanged() {
                MainPresenter.onConfigUpdated(MainPresenter.this);
            }
        };
    }

    /**
     * Builds a fresh list on every call, in a fixed order. ExtraEntry is added when the feature is
     * unlocked or at least one override key exists; AdvancedEntry is added only when unlocked. For
     * example, locked with one override key gives eight entries: Header, Extra, General, Options,
     * Tools, Preferences, Info, Footer. Unlocked gives all ten, and locked with no overrides gives
     * seven.
     */
    private final List buildItemList() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(HeaderEntry.INSTANCE);
        if (this.repository.isFeatureUnlocked() || !this.sessionManager.getOverrideKeys().isEmpty()) {
            arrayList.add(ExtraEntry.INSTANCE);
        }
        arrayList.add(GeneralEntry.INSTANCE);
        arrayList.add(OptionsEntry.INSTANCE);
        arrayList.add(ToolsEntry.INSTANCE);
        arrayList.add(PreferencesEntry.INSTANCE);
        arrayList.add(InfoEntry.INSTANCE);
        if (this.repository.isFeatureUnlocked()) {
            arrayList.add(AdvancedEntry.INSTANCE);
        }
        arrayList.add(FooterEntry.INSTANCE);
        return arrayList;
    }

    private final void initialize() {
        applyConfig();
        applyItems();
    }

    private final void applyConfig() {
        // Reads the current theme and passes its window, toolbar and bar colors to the view.
        PickerState pickerState = this.lifecycle.getCurrentTheme();
        // The theme's window colour goes behind the list; a light theme gets dark bar icons.
        this.view.setPickerType(pickerState.getWindowColor());
        this.view.setStartValue(pickerState.getToolbarColor(), !this.lifecycle.getCurrentTheme().isDark());
        this.view.setEndValue(pickerState.getBarColor(), !pickerState.isDark());
    }

    private final void applyItems() {
        this.view.showEntries(buildItemList());
    }
}
