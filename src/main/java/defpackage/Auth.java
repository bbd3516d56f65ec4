package defpackage;

/**
 * The locator's auth slot. Nothing in the app reads it yet.
 */
public final class Auth {

    /**
     * Package-private, so only the factory makes one.
     */
    Auth() {
    }
}
