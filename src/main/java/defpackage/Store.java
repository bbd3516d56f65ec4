package defpackage;

/**
 * The locator's store slot. Nothing in the app reads it yet.
 */
public final class Store {

    Store() {
    }
}
