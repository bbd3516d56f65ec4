package defpackage;

/**
 * Builds the locator's registry slot.
 */
public final class RegistryFactory {

    /**
     * Each call makes a new Registry; no instance is shared.
     */
    public Registry create() {
        return new Registry();
    }
}
