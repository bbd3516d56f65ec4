package defpackage;

/**
 * The locator's job slot. Nothing in the app reads it yet.
 */
public final class Job {

    /**
     * Package-private, so only code in this package builds the slot.
     */
    Job() {
    }
}
