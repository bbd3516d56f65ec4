package defpackage;

/**
 * Puts the theme manager together: the system's dark mode, the colours read from the app's
 * resources and the theme the user picked.
 */
public final class PipelineBuilder {

    private final ContextProvider contextProvider;
    private final RouterStage routerStage;
    private final ThemeManager2Provider themeSelectionProvider;

    public PipelineBuilder(ContextProvider contextProvider, RouterStage routerStage,
            ThemeManager2Provider themeSelectionProvider) {
        this.contextProvider = contextProvider;
        this.routerStage = routerStage;
        this.themeSelectionProvider = themeSelectionProvider;
    }

    public LifecycleHost build() {
        // Each build makes a new ThemeManager over the context read at build time. The picked
        // theme comes from the provider's getThemeManager2, and the result is handed out as a
        // LifecycleHost.
        return new ThemeManager(routerStage, new ContextThemeProvider(contextProvider.getContext()),
                themeSelectionProvider.getThemeManager2());
    }
}
