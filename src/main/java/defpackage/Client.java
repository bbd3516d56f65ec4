package defpackage;

/**
 * The locator's client slot. Nothing in the app reads it yet.
 */
public interface Client {
}
