package defpackage;

/**
 * Builds the locator's observer slot.
 */
public final class ObserverFactory {

    public Observer create() {
        // A new slot per call; nothing is cached.
        return new Observer();
    }
}
