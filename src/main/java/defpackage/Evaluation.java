/*
 * Static factories that wrap work as ListenableTask instances. A callable is submitted to an
 * executor, either taken from the config or passed in; a supplier is first adapted into a
 * callable; an existing future is wrapped as is. Every task produced starts with the config's
 * default input and an empty list.
 */
package defpackage;

import java.util.Collections;
import java.util.concurrent.Callable;

public abstract class Evaluation {

    public static final ListenableTask fromCallable(Callable callable, Object obj, TaskConfig taskConfig) {
        return fromCallableOn(callable, TaskConfig.getExecutor(taskConfig), obj, taskConfig);
    }

    public static final ListenableTask fromCallableOn(Callable callable, TaskExecutor taskExecutor, Object obj, TaskConfig taskConfig) {
        // The callable is submitted immediately, so the work may already be running before the
        // task is returned.
        return new ListenableTask(taskConfig, obj, null, TaskConfig.getDefaultInput(), Collections.emptyList(), taskExecutor.submit(callable), null);
    }

    public static final ListenableTask fromFuture(AdRequestHolder transformAsync, Object obj, TaskConfig taskConfig) {
        return new ListenableTask(taskConfig, obj, null, TaskConfig.getDefaultInput(), Collections.emptyList(), transformAsync, null);
    }

    public static final ListenableTask fromSupplier(ResultSupplier resultSupplier, TaskExecutor taskExecutor, Object obj, TaskConfig taskConfig) {
        return fromCallableOn(new SupplierCallable(resultSupplier), taskExecutor, obj, taskConfig);
    }
}
