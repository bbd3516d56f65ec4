package defpackage;

/**
 * The locator's resolver slot. Nothing in the app reads it yet.
 */
public final class Resolver {

    Resolver() {
    }
}
