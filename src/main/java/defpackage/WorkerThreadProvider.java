package defpackage;

/**
 * Gives the workers that features initialize on.
 */
public interface WorkerThreadProvider {

    WorkerThreads getWorkerThread();
}
