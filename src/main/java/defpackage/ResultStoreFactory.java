package defpackage;

/**
 * Builds the locator's result store slot.
 */
public final class ResultStoreFactory {

    /**
     * Each call makes a new ResultStore; no instance is shared.
     */
    public ResultStore create() {
        return new ResultStore();
    }
}
