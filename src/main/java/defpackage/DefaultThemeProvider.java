package defpackage;

import kotlin.jvm.internal.Intrinsics;

/**
 * The theme views' provider at run time: reads the colours from the theme manager and, while the
 * view is attached, tells the view's listener of every theme change.
 */
public final class DefaultThemeProvider implements ThemeProvider {

    private final ThemeChangeListener listener;
    private final LifecycleHost themeManager;
    private final LifecycleHost.LifecycleCallback callback;

    public DefaultThemeProvider(ThemeChangeListener listener, LifecycleHost themeManager) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        this.listener = listener;
        this.themeManager = themeManager;
        // One reference is kept, so onDetachedFromWindow removes the very callback that
        // onAttachedToWindow added.
        this.callback = listener::onThemeChanged;
    }

    @Override
    public PickerState getPickerState(ThemeMode themeSelection) {
        // Asks the theme manager on every call; nothing is cached here.
        return themeManager.getTheme(themeSelection);
    }

    @Override
    public PickerState getSystemPickerState() {
        return themeManager.getCurrentTheme();
    }

    /**
     * The listener runs once here: the theme may have changed while the view was detached, and a
     * new view has not applied it yet.
     */
    @Override
    public void onAttachedToWindow() {
        themeManager.addListener(callback);
        listener.onThemeChanged();
    }

    @Override
    public void onDetachedFromWindow() {
        // After detach, theme changes no longer reach the listener until the next attach runs it
        // again.
        themeManager.removeListener(callback);
    }
}
