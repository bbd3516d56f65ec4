package defpackage;

/**
 * Builds the locator's navigator slot.
 */
public final class NavigatorFactory {

    public Navigator create() {
        // A new slot per call; nothing is cached.
        return new Navigator();
    }
}
