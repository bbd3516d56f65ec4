package defpackage;

/**
 * The bar system's second manager. Nothing reads it yet beyond the locator's slot.
 */
public final class SecondaryManager {

    /**
     * Package-private; SecondaryManagerFactory builds it.
     */
    SecondaryManager() {
    }
}
