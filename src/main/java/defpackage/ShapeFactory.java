package defpackage;

/**
 * Builds the locator's shape slot.
 */
public final class ShapeFactory {

    /**
     * Returns a new Shape on every call.
     */
    public Shape create() {
        return new Shape();
    }
}
