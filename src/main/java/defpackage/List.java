package defpackage;

/**
 * The locator's list slot. Nothing in the app reads it yet.
 */
public final class List {

    /**
     * Package-private, so instances are made inside the package, as ListFactory does.
     */
    List() {
    }
}
