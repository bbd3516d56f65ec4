package defpackage;

/**
 * A subscription that can be refreshed.
 */
public interface PendingSubscription {
    /**
     * Returns nothing, so any outcome must reach callers some other way.
     */
    void refresh();
}
