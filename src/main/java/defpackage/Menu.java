package defpackage;

/**
 * The locator's menu slot: how a floating window behaves when dragged.
 */
public final class Menu {

    /**
     * Package-private, so instances are made inside the package, as MenuFactory does.
     */
    Menu() {
    }

    /** A window let go mid-drag glides on and slows to a stop. */
    public boolean isFlingEnabled() {
        // Always true; no setting here turns the glide off.
        return true;
    }
}
