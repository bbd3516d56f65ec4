package defpackage;

/**
 * The locator's repository slot. Nothing in the app reads it yet.
 */
public interface Repository {
}
