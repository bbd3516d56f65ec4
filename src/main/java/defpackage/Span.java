package defpackage;

/**
 * The locator's span slot. Nothing in the app reads it yet.
 */
public final class Span {

    Span() {
    }
}
