/*
 * Keeps one process-wide LifecycleHost that the theme views fetch through
 * Companion.getLifecycleHost(). Companion.init must run before any such view is built outside the
 * layout editor. The first call stores the host, and later calls return without replacing it.
 * Reading the host before init throws IllegalStateException.
 */
package com.zalnelia.android.sdk.theme_view;

import defpackage.LifecycleHost;
import defpackage.LifecycleHostProvider;

/**
 * Holds the lifecycle host used by the theme views.
 *
 * Once is enough: {@code ThemeManager.Companion.init(myThemeProvider)}.
 */
public final class ThemeManager {

    /**
     * Null until the first init call, and never reset afterwards.
     */
    private static ThemeManager instance;

    public static final Companion Companion = new Companion();

    private final LifecycleHost provider;

    private ThemeManager(LifecycleHost provider) {
        this.provider = provider;
    }

    public static final class Companion implements LifecycleHostProvider {

        private Companion() {}

        private ThemeManager requireInstance() {
            ThemeManager manager = instance;
            if (manager == null) {
                throw new IllegalStateException("Not init");
            }
            return manager;
        }

        /**
         * Init should be called once; later calls are ignored.
         */
        public void init(LifecycleHostProvider themeProvider) {
            if (instance != null) {
                return;
            }
            // The provider's getLifecycleHost is read once here, so a different host that the
            // provider returns later is not picked up.
            instance = new ThemeManager(themeProvider.getLifecycleHost());
        }

        @Override
        public LifecycleHost getLifecycleHost() {
            return requireInstance().provider;
        }
    }
}
