package defpackage;

/**
 * Marks a state of a job that has not completed yet.
 */
public interface NotCompletedState {
}
