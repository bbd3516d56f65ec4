package defpackage;

/**
 * Builds the locator's named factory slot.
 */
public final class NamedFactoryProvider {

    public NamedFactory create() {
        // A new slot per call; nothing is cached.
        return new NamedFactory();
    }
}
