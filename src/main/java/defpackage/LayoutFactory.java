package defpackage;

/**
 * Builds the locator's layout slot.
 */
public final class LayoutFactory {

    /**
     * Builds a new, empty slot on every call.
     */
    public Layout create() {
        return new Layout();
    }
}
