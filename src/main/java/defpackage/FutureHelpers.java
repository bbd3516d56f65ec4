/*
 * Static helpers for combining, transforming, recovering and waiting on fG futures. The list
 * combiners copy the inputs into a p02 and wrap it in k32 or T22; allAsList, allAsListArray and
 * allAsListNonCancelable pass true, and the successfulAsList variants pass false. transform and
 * catching create an output future, register it as a listener on the input, and pass an executor
 * wrapped by F32.c with that output. Results are read through Q32.a.
 */
package defpackage;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class FutureHelpers extends n32 {

    public static k32 successfulAsList(Iterable iterable) {
        return new k32(false, p02.G((Collection) iterable), null);
    }

    public static k32 allAsList(Iterable iterable) {
        Collection elements = (Collection) iterable;
        int i = p02.o;
        // Calling getClass dereferences elements, so a null collection fails here with
        // NullPointerException before any copy.
        elements.getClass();
        p02 futureList = p02.G(elements);
        return new k32(true, futureList, null);
    }

    public static k32 allAsListArray(fG... futures) {
        return new k32(true, p02.J(futures), null);
    }

    public static fG allAsListNonCancelable(Iterable iterable) {
        return new T22(p02.G((Collection) iterable), true);
    }

    public static fG catching(fG input, Class exceptionType, bY1 fallback, Executor executor) {
        h22 listener = new h22(input, exceptionType, fallback);
        // The returned future is the same object registered on the input, so its outcome follows
        // from the input and the fallback.
        Executor wrapper = F32.c(executor, listener);
        input.i(listener, wrapper);
        return listener;
    }

    public static fG catchingAsync(fG input, Class exceptionType, S22 fallback, Executor executor) {
        g22 listener = new g22(input, exceptionType, fallback);
        Executor wrapper = F32.c(executor, listener);
        input.i(listener, wrapper);
        return listener;
    }

    public static fG immediateFailedFuture(Throwable throwable) {
        // A null throwable fails immediately with NullPointerException instead of producing a
        // failed future.
        throwable.getClass();
        return new o32(throwable);
    }

    public static fG immediateFuture(Object obj) {
        // A null value returns the shared p32.n instance, the same one immediateVoidFuture
        // returns. Any other value gets a new p32.
        if (obj == null) {
            return p32.n;
        }
        return new p32(obj);
    }

    public static fG immediateVoidFuture() {
        return p32.n;
    }

    public static fG submit(Callable callable, Executor executor) {
        O32 task = new O32(callable);
        // The task is both handed to the executor as a Runnable and returned, so the caller reads
        // its result from the same object.
        executor.execute(task);
        return task;
    }

    public static fG submitAsync(O22 callable, Executor executor) {
        O32 task = new O32(callable);
        executor.execute(task);
        return task;
    }

    public static fG successfulAsListArray(fG... futures) {
        return new T22(p02.J(futures), false);
    }

    public static fG transform(fG input, bY1 function, Executor executor) {
        D22 output = new D22(input, function);
        input.i(output, F32.c(executor, output));
        return output;
    }

    public static fG transformAsync(fG input, S22 function, Executor executor) {
        int i = E22.v;
        executor.getClass();
        C22 output = new C22(input, function);
        input.i(output, F32.c(executor, output));
        return output;
    }

    public static fG withTimeout(fG delegate, long timeoutDuration, TimeUnit timeoutUnit, ScheduledExecutorService scheduledExecutorService) {
        // A delegate that is already done is returned as is, and no timeout is scheduled on the
        // executor.
        if (delegate.isDone()) {
            return delegate;
        }
        return L32.E(delegate, timeoutDuration, timeoutUnit, scheduledExecutorService);
    }

    public static Object getDone(Future future) throws ExecutionException {
        // A precondition: calling getDone on an unfinished future throws IllegalStateException
        // rather than blocking.
        if (!future.isDone()) {
            throw new IllegalStateException(FY1.b("Future was expected to be done: %s", future));
        }
        return Q32.a(future);
    }

    public static Object getUnchecked(Future future) {
        try {
            return Q32.a(future);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            // An Error cause is rethrown inside a32 and any other cause inside P32. Both must be
            // unchecked, since the method declares no checked exceptions.
            if (cause instanceof Error) {
                throw new a32((Error) cause);
            }
            throw new P32(cause);
        }
    }

    public static void addCallback(fG future, h32 callback, Executor executor) {
        // Rejects a null callback with NullPointerException before anything is registered on the
        // future.
        callback.getClass();
        future.i(new i32(future, callback), executor);
    }
}
