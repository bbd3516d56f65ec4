/*
 * Gathers the non-null results of a list of futures into a JSON array. It returns that array's
 * text with the extras bundle as a signal result, or null when nothing was gathered.
 */
package defpackage;

import android.os.Bundle;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureBundleMerger implements Callable {
    public final List futures;
    public final Bundle extras;

    public FutureBundleMerger(List futures, Bundle extras) {
        this.futures = futures;
        this.extras = extras;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        List list = this.futures;
        JsonArray jsonArray = new JsonArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Future future = (AdRequestHolder) it.next();
            // get blocks until the future completes, and an ExecutionException or
            // InterruptedException from it propagates out of call.
            if (((FlagJson) future.get()) != null) {
                jsonArray.add(future.get());
            }
        }
        // An empty list, or one where every future yielded null, gives null instead of an empty
        // result.
        if (jsonArray.size() == 0) {
            return null;
        }
        Bundle bundle = this.extras;
        return new SignalResult(jsonArray.toString(), bundle);
    }
}
