package defpackage;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the tasks given to it one at a time, in the order given, on the executor it wraps.
 */
public final class SerialExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(final Runnable runnable) {
        // The wrapper calls scheduleNext even when the task throws, so the queue does not stall.
        this.tasks.add(() -> {
            try {
                runnable.run();
            } finally {
                scheduleNext();
            }
        });
        // While a task is active, its finally block starts the next one.
        if (this.active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        // When the queue is empty, active becomes null, so the next execute starts the queue
        // again.
        this.active = this.tasks.poll();
        if (this.active != null) {
            this.executor.execute(this.active);
        }
    }
}
