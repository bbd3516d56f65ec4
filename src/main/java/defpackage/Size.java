package defpackage;

/**
 * The locator's size slot. Nothing in the app reads it yet.
 */
public final class Size {

    Size() {
    }
}
