package defpackage;

/**
 * The full-version overlay over a floating window's page, which shows one state at a time.
 */
public interface FullVersionRequirementsScreen {

    /**
     * A later call replaces the earlier state, and states are never stacked.
     */
    void showState(FullVersionRequirementsState state);
}
