package defpackage;

/**
 * How far a task has come, from 0 to 1.
 */
public interface ProgressValue {

    /**
     * Expected from 0 to 1, where 1 means the task is done.
     */
    float fraction();
}
