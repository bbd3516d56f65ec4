package defpackage;

/**
 * Builds the locator's history slot.
 */
public final class HistoryFactory {

    /**
     * A new instance on every call; the slot has no state.
     */
    public History create() {
        return new History();
    }
}
