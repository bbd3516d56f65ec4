package defpackage;

/**
 * The locator's history slot. Nothing in the app reads it yet.
 */
public final class History {

    /**
     * Package-private, so HistoryFactory in this package builds it.
     */
    History() {
    }
}
