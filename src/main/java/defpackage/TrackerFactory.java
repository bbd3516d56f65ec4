package defpackage;

/**
 * Builds the locator's tracker slot.
 */
public final class TrackerFactory {

    /**
     * Each call returns a new NoOpTracker.
     */
    public Tracker create() {
        return new NoOpTracker();
    }
}
