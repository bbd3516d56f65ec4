/*
 * Builds a new ContentComponent on each get, from a core component and settings taken from two
 * injected factories.
 */
package defpackage;

public final class ContentComponentFactory implements Provider3 {
    private final Factory2 settingsProvider;
    private final Factory2 coreProvider;

    public ContentComponentFactory(Factory2 coreProvider, Factory2 settingsProvider) {
        this.coreProvider = coreProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final ContentComponent get() {
        // These casts require the concrete factory types; any other Factory2 makes get throw
        // ClassCastException.
        CoreComponent core = ((CoreComponentFactory) this.coreProvider).get();
        ContentSettings settings = ((ContentSettingsFactory) this.settingsProvider).get();
        return new ContentComponent(core, settings);
    }
}
