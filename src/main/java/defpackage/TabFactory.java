package defpackage;

/**
 * Builds the locator's tab slot.
 */
public final class TabFactory {

    /**
     * Each call returns a new instance. Callers that need a single slot must keep the first one.
     */
    public Tab create() {
        return new Tab();
    }
}
