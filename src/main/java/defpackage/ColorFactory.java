package defpackage;

/**
 * Builds the locator's colour slot.
 */
public final class ColorFactory {

    /**
     * Each call gives a new, separate slot; the instances hold no state.
     */
    public Color create() {
        return new Color();
    }
}
