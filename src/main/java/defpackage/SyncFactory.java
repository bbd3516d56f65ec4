package defpackage;

/**
 * Builds the locator's sync slot.
 */
public final class SyncFactory {

    /**
     * Each call returns a new instance. Callers that need a single slot must keep the first one.
     */
    public Sync create() {
        return new Sync();
    }
}
