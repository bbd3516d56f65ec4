package defpackage;

/**
 * The locator's tracker slot. Nothing in the app reads it yet.
 */
public final class Tracker {

    Tracker() {
    }
}
