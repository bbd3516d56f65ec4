package defpackage;

/**
 * The locator's page holder slot. Nothing in the app reads it yet.
 */
public final class PageHolder {

    /**
     * Package-private, so it is made through PageHolderFactory.
     */
    PageHolder() {
    }
}
