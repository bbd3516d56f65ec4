/*
 * Chooses the current theme from the user's selection, creating the light and dark themes lazily
 * via ThemeCreator on first use. A SYSTEM selection follows the dark-mode setting read from
 * BooleanManager at call time. The constructor registers a listener with the selection manager
 * that relays each selection change to the LifecycleCallbacks added here.
 */
package defpackage;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeManager
implements LifecycleHost {
    private final BooleanManager booleanManager;
    private final LazyValue darkTheme;
    private final LazyValue lightTheme;
    /**
     * Plain ArrayList kept duplicate-free by addListener; notifications follow insertion order.
     */
    private final ArrayList listeners;
    private final ThemeCreator themeCreator;
    private final ThemeManager2 themeSelectionManager;

    public ThemeManager(BooleanManager booleanManager, ThemeCreator themeCreator, ThemeManager2 themeSelectionManager) {
        Intrinsics.checkNotNullParameter(booleanManager, "booleanManager");
        Intrinsics.checkNotNullParameter(themeCreator, "themeCreator");
        Intrinsics.checkNotNullParameter(themeSelectionManager, "themeSelectionManager");
        this.booleanManager = booleanManager;
        this.themeCreator = themeCreator;
        this.themeSelectionManager = themeSelectionManager;
        LazyMode mode = LazyMode.NONE;
        ThemeManager self = this;
        // Each theme is built by the creator only when first read, then reused for later calls.
        this.lightTheme = LazyFactory2.lazy(mode, () -> lightTheme_delegate$lambda$0(self));
        this.darkTheme = LazyFactory2.lazy(mode, () -> darkTheme_delegate$lambda$1(self));
        this.listeners = new ArrayList();
        // Done last, so the listeners list already exists when the selection listener can fire.
        themeSelectionManager.addSelectionListener(this.createListener());
    }

    /**
     * Static accessor the anonymous listener uses to reach the list.
     */
    public static final ArrayList getListeners(ThemeManager themeManager) {
        return themeManager.listeners;
    }

    // Forwards selection changes to every registered listener.
    private final ThemeManager2.SelectionListener createListener() {
        return new ThemeManager2.SelectionListener() {
            @Override
            public void onSelectionChanged() {
                Iterator iterator = ThemeManager.getListeners(ThemeManager.this).iterator();
                // Iterates the live list, so a callback adding or removing listeners during
                // notification makes the ArrayList iterator throw ConcurrentModificationException.
                while (iterator.hasNext()) {
                    ((LifecycleCallback)iterator.next()).onThemeChanged();
                }
            }
        };
    }

    private final PickerState getDarkTheme() {
        return (PickerState)this.darkTheme.getValue();
    }

    private final PickerState getLightTheme() {
        return (PickerState)this.lightTheme.getValue();
    }

    private final boolean isSystemDark() {
        return this.booleanManager.isEnabled(DarkModeSetting.INSTANCE);
    }

    @Override
    public PickerState getCurrentTheme() {
        // Reads the selection anew each call, so a changed selection takes effect immediately.
        return this.getTheme(this.themeSelectionManager.getThemeSelection());
    }

    @Override
    public PickerState getTheme(ThemeMode themeMode) {
        Intrinsics.checkNotNullParameter(themeMode, "themeSelection");
        // LIGHT falls to the light theme, DARK returns dark, and SYSTEM returns dark only when the
        // setting is enabled, otherwise light.
        switch (themeMode) {
            case LIGHT:
                break;
            case DARK:
                return this.getDarkTheme();
            case SYSTEM:
                if (this.isSystemDark()) return this.getDarkTheme();
                break;
            default:
                // Reached only by a ThemeMode value none of the cases match.
                throw new NoWhenBranchException();
        }
        return this.getLightTheme();
    }

    @Override
    public void removeListener(LifecycleCallback lifecycleCallback) {
        Intrinsics.checkNotNullParameter(lifecycleCallback, "listener");
        // Removing a listener that was never added changes nothing.
        this.listeners.remove(lifecycleCallback);
    }

    @Override
    public void addListener(LifecycleCallback lifecycleCallback) {
        Intrinsics.checkNotNullParameter(lifecycleCallback, "listener");
        // Adding the same listener twice leaves one entry, so it is notified once per change.
        if (this.listeners.contains(lifecycleCallback)) return;
        this.listeners.add(lifecycleCallback);
    }

    private static final PickerState lightTheme_delegate$lambda$0(ThemeManager themeManager) {
        Intrinsics.checkNotNullParameter(themeManager, "");
        // Both helpers reuse one creator, differing only in the mode passed.
        return themeManager.themeCreator.create(ThemeMode.LIGHT);
    }

    private static final PickerState darkTheme_delegate$lambda$1(ThemeManager themeManager) {
        Intrinsics.checkNotNullParameter(themeManager, "");
        return themeManager.themeCreator.create(ThemeMode.DARK);
    }
}
