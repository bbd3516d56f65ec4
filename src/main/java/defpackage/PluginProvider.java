package defpackage;

/**
 * Gives the plugin slot.
 */
public interface PluginProvider {

    /**
     * Returns a Plugin, whose constructor only this package can call.
     */
    Plugin getPlugin();
}
