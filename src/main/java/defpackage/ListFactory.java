package defpackage;

/**
 * Builds the locator's list slot.
 */
public final class ListFactory {

    /**
     * Each call makes a new slot; nothing is cached here.
     */
    public List create() {
        return new List();
    }
}
