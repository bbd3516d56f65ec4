package defpackage;

/**
 * The locator's curve slot, which initialize builds at once. Nothing in the app reads it yet, so
 * building it is all there is to do.
 */
public final class Curve {

    /**
     * Package-private, so only code in this package, such as CurveFactory, builds it.
     */
    Curve() {
    }

    /** Called once the slot is built; the slot holds nothing more to build. */
    public void create() {
    }
}
