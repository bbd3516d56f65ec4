package defpackage;

/**
 * Builds the locator's theme slot.
 */
public final class ThemeFactory {

    /**
     * Each call returns a new instance. Callers that need a single slot must keep the first one.
     */
    public Theme create() {
        return new Theme();
    }
}
