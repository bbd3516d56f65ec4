package defpackage;

/**
 * The locator's theme slot. Nothing in the app reads it yet.
 */
public final class Theme {

    Theme() {
    }
}
