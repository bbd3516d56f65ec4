package defpackage;

/**
 * The locator's plugin slot. Nothing in the app reads it yet.
 */
public final class Plugin {

    /**
     * Package-private, so it is made through PluginFactory.
     */
    Plugin() {
    }
}
