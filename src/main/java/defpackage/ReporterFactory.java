package defpackage;

/**
 * Builds the locator's reporter slot.
 */
public final class ReporterFactory {

    /**
     * Each call makes a new Reporter; no instance is shared.
     */
    public Reporter create() {
        return new Reporter();
    }
}
