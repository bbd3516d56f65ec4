package defpackage;

/**
 * The locator's cache slot. Nothing in the app reads it yet.
 */
public interface Cache {
}
