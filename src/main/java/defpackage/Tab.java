package defpackage;

/**
 * The locator's tab slot. Nothing in the app reads it yet.
 */
public final class Tab {

    /**
     * The constructor is package-private, so only code in this package, such as TabFactory, builds
     * it.
     */
    Tab() {
    }
}
