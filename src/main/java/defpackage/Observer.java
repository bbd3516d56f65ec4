package defpackage;

/**
 * The locator's observer slot. Nothing in the app reads it yet.
 */
public final class Observer {

    /**
     * Package-private, so instances are made inside the package, as ObserverFactory does.
     */
    Observer() {
    }
}
