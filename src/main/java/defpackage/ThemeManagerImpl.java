/*
 * Keeps the app's theme choice (light, dark or system) in memory, saves it in SharedPreferences
 * under "theme_selected", and notifies registered listeners when it changes. Initialization reads
 * the stored string on the worker executor. It then hands the result to the main-thread poster,
 * which stores it, finishes initialization and notifies listeners only if the loaded mode differs
 * from the one held before loading. Calls to setThemeSelection made while initialization is still
 * running are queued until it ends, so the loaded value cannot overwrite them.
 */
package defpackage;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeManagerImpl extends InitializableFeature implements ThemeManager2 {
    private final String initializerId;
    private final MainThreadPoster mainThreadPost;
    private final SharedPreferences preferences;
    private final TaskExecutor workerThreadPost;
    private final Clock timeManager;
    /**
     * Registered listeners in insertion order; addListener keeps duplicates out, so each listener
     * is called once per change.
     */
    private final ArrayList listeners5;
    /**
     * Current choice; it stays SYSTEM until the stored value is loaded during initialization.
     */
    private ThemeMode themeSelection;

    public ThemeManagerImpl(String launchLoadInitializerId, SharedPreferences sharedPreferences, MainThreadPoster threadMainPost, TaskExecutor threadWorkerPost, Clock timeManager) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(launchLoadInitializerId, "launchLoadInitializerId");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(threadMainPost, "threadMainPost");
        Intrinsics.checkNotNullParameter(threadWorkerPost, "threadWorkerPost");
        Intrinsics.checkNotNullParameter(timeManager, "timeManager");
        this.initializerId = launchLoadInitializerId;
        this.preferences = sharedPreferences;
        this.mainThreadPost = threadMainPost;
        this.workerThreadPost = threadWorkerPost;
        this.timeManager = timeManager;
        this.listeners5 = new ArrayList<>();
        this.themeSelection = ThemeMode.SYSTEM;
    }

    /**
     * Runs on the worker executor from onInitialize; preThemeSelection is the value held when
     * loading began, passed on so the main-thread step can tell whether anything changed.
     */
    private static final void restoreSavedTheme(ThemeManagerImpl manager, ThemeMode preThemeSelection) {
        Intrinsics.checkNotNullParameter(manager, "");
        Intrinsics.checkNotNullParameter(preThemeSelection, "$preThemeSelection");
        // A missing key yields "system"; these strings must match the ones written by
        // setThemeSelection.
        String selected = manager.preferences.getString("theme_selected", "system");
        ThemeMode mode;
        // Unknown or missing values fall back to SYSTEM.
        if (selected != null) {
            // Each branch compares the hash to a constant and then confirms with equals, so any
            // string other than the three exact literals, such as "Dark", falls through to SYSTEM.
            int hashCode = selected.hashCode();
            if (hashCode != -887328209) {
                if (hashCode != 3075958) {
                    if (hashCode == 102970646 && selected.equals("light")) {
                        mode = ThemeMode.LIGHT;
                    } else {
                        mode = ThemeMode.SYSTEM;
                    }
                } else if (selected.equals("dark")) {
                    mode = ThemeMode.DARK;
                } else {
                    mode = ThemeMode.SYSTEM;
                }
            } else {
                selected.equals("system");
                mode = ThemeMode.SYSTEM;
            }
        } else {
            mode = ThemeMode.SYSTEM;
        }
        // Hands the result to the main-thread poster, so the field write and the listener calls
        // happen there rather than on the worker.
        manager.getTaskDispatcher().post(() -> applyLoadedTheme(preThemeSelection, mode, manager));
    }

    private static final void applyLoadedTheme(ThemeMode preThemeSelection, ThemeMode themeSelection, ThemeManagerImpl manager) {
        Intrinsics.checkNotNullParameter(preThemeSelection, "$preThemeSelection");
        Intrinsics.checkNotNullParameter(themeSelection, "$themeSelection");
        Intrinsics.checkNotNullParameter(manager, "");
        // For example, holding SYSTEM and loading "dark" gives DARK, so changed is 1 and listeners
        // fire; loading "system" gives 0 and none fire.
        int changed = preThemeSelection != themeSelection ? 1 : 0;
        manager.themeSelection = themeSelection;
        manager.finishInitialization();
        if (changed != 0) {
            Iterator iterator = manager.listeners5.iterator();
            while (iterator.hasNext()) {
                ((ThemeManager2.ThemeListener) iterator.next()).onThemeChanged();
            }
        }
        // Called last, after the field, the initialization state and any listeners have been
        // updated.
        manager.workerThreadPost.finish();
    }

    /**
     * Body queued by setThemeSelection during initialization; it re-enters setThemeSelection with
     * the captured value.
     */
    private static final Unit setThemeWhenInitialized(ThemeManagerImpl manager, ThemeMode themeSelection) {
        Intrinsics.checkNotNullParameter(manager, "");
        Intrinsics.checkNotNullParameter(themeSelection, "$themeSelection");
        manager.setThemeSelection(themeSelection);
        return Unit.INSTANCE;
    }

    @Override
    public void addListener(ThemeManager2.ThemeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Adding the same listener twice still yields one callback per change.
        if (this.listeners5.contains(listener)) {
            return;
        }
        this.listeners5.add(listener);
    }

    @Override
    public void setThemeSelection(ThemeMode themeSelection) {
        Intrinsics.checkNotNullParameter(themeSelection, "themeSelection");
        checkNotIdle();
        // Deferred because applyLoadedTheme overwrites the field with the stored value, so a
        // selection set now would be lost and never saved.
        if (getStatus() == InitStateSource.Status2.INITIALIZING) {
            ThemeManagerImpl manager = this;
            runWhenInitialized(() -> setThemeWhenInitialized(manager, themeSelection));
            return;
        }
        // Same value means no listener calls and no preference write.
        if (this.themeSelection == themeSelection) {
            return;
        }
        this.themeSelection = themeSelection;
        // Listeners are notified before the new value is saved.
        Iterator iterator = this.listeners5.iterator();
        while (iterator.hasNext()) {
            ((ThemeManager2.ThemeListener) iterator.next()).onThemeChanged();
        }
        SharedPreferences.Editor editor = this.preferences.edit();
        String value;
        // These strings must match the ones parsed in restoreSavedTheme.
        switch (themeSelection) {
            case LIGHT:
                value = "light";
                break;
            case DARK:
                value = "dark";
                break;
            case SYSTEM:
                value = "system";
                break;
            default:
                throw new NoWhenBranchException();
        }
        // apply() writes asynchronously, so the stored string can lag briefly behind the in-memory
        // field.
        editor.putString("theme_selected", value).apply();
    }

    @Override
    public ThemeMode getThemeSelection() {
        return this.themeSelection;
    }

    @Override
    public String getFeatureName() {
        return this.initializerId;
    }

    @Override
    public MainThreadPoster getTaskDispatcher() {
        return this.mainThreadPost;
    }

    @Override
    public Clock getClock() {
        return this.timeManager;
    }

    @Override
    public void onInitialize() {
        // Captured before posting so the later comparison uses the value held when loading
        // started.
        ThemeMode selection = this.themeSelection;
        ThemeManagerImpl manager = this;
        this.workerThreadPost.post(() -> restoreSavedTheme(manager, selection));
    }

    @Override
    public void removeListener(ThemeManager2.ThemeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Removing a listener that was never added changes nothing.
        this.listeners5.remove(listener);
    }
}
