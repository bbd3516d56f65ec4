package defpackage;

/**
 * Gives the theme manager to ThemeManager.Companion.init.
 */
public interface LifecycleHostProvider {

    /**
     * The returned host must be ready before ThemeManager.Companion.init asks for it.
     */
    LifecycleHost getLifecycleHost();
}
