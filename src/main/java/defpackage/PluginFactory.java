package defpackage;

/**
 * Builds the locator's plugin slot.
 */
public final class PluginFactory {

    public Plugin create() {
        // A new, empty slot on each call.
        return new Plugin();
    }
}
