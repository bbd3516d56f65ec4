package defpackage;

/**
 * The locator's dialog manager slot. Nothing in the app reads it yet.
 */
public final class DialogManager {

    /**
     * Package-private, so only code in this package, such as DialogManagerFactory, builds it.
     */
    DialogManager() {
    }
}
