/*
 * A Callable whose call always returns null.
 */
package defpackage;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable {
    @Override
    public final java.lang.Object call() {
        return null;
    }
}
