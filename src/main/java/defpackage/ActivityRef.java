package defpackage;

/**
 * The locator's activity reference slot. Nothing in the app reads it yet.
 */
public final class ActivityRef {

    ActivityRef() {
    }
}
