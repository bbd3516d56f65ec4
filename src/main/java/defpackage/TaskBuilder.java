/*
 * Builds a PendingTask, tied to the given key, whose work waits on all the pending futures
 * together.
 */
package defpackage;

import java.util.List;
import java.util.concurrent.Callable;

public final class TaskBuilder {
    private final Object key;
    final TaskGraph owner;
    private final List pending;

    TaskBuilder(TaskGraph owner, Object key, List pending, TaskBuilderMarker marker) {
        this.owner = owner;
        this.key = key;
        this.pending = pending;
    }

    public final PendingTask submit(Callable callable) {
        CombinedFutures combined = FutureHelpers.allAsList(this.pending);
        // Two continuations hang off the same combined future: a NullCallable on the shared
        // executor and the given callable on the graph's executor. Both go into the PendingTask
        // along with the pending list.
        AdRequestHolder first = combined.call(new NullCallable(), AdExecutors.SHARED);
        AdRequestHolder second = combined.call(callable, TaskGraph.executor(this.owner));
        return new PendingTask(this.owner, this.key, null, first, this.pending, second, null);
    }
}
