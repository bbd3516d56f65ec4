package defpackage;

/**
 * The locator's page store slot. Nothing in the app reads it yet.
 */
public final class PageStore {

    /**
     * Package-private, so it is made through PageStoreFactory.
     */
    PageStore() {
    }
}
