package defpackage;

/**
 * Builds the locator's gesture slot.
 */
public final class GestureFactory {

    /**
     * A new instance on every call; the slot has no state to share.
     */
    public Gesture create() {
        return new Gesture();
    }
}
