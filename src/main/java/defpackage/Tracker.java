package defpackage;

/**
 * The locator's tracker slot; NoOpTracker fills it. Nothing in the app reads it yet.
 */
public interface Tracker {
}
