package defpackage;

/**
 * Builds the locator's curve slot.
 */
public final class CurveFactory {

    public Curve create() {
        // A fresh Curve on each call; nothing is cached here.
        return new Curve();
    }
}
