package defpackage;

/**
 * Builds the locator's page store slot.
 */
public final class PageStoreFactory {

    public PageStore create() {
        // A new, empty slot on each call.
        return new PageStore();
    }
}
