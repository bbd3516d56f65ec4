package defpackage;

import kotlinx.coroutines.DisposableHandle;

/**
 * Holds a handle that can be disposed of.
 */
public final class HandleHolder {
    /**
     * Public and final: set once here and disposed of by whoever holds this.
     */
    public final DisposableHandle target;

    public HandleHolder(DisposableHandle target) {
        this.target = target;
    }
}
