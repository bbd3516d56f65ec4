/*
 * Runnable that, when run, puts its task on the Scheduler looked up from the worker's owner; the
 * worker must be a WorkerImpl for the cast to succeed.
 */
package defpackage;

public final class SchedulerTask implements Runnable {
    public final Task task;
    public final Worker worker;

    public SchedulerTask(Worker worker, Task task) {
        this.worker = worker;
        this.task = task;
    }

    @Override
    public final void run() {
        Scheduler.get(((WorkerImpl) this.worker).owner).enqueue(this.task);
    }
}
