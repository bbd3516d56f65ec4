package defpackage;

/**
 * Gives the job slot.
 */
public interface JobProvider {

    /**
     * Each implementation decides whether every call returns the same Job.
     */
    Job getJob();
}
