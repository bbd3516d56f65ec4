package defpackage;

import kotlin.Lazy;

/**
 * A value computed on first read and kept after that.
 */
public final class LazyValue<T> implements Lazy<T> {

    private final Lazy<T> lazy;

    LazyValue(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        // True once the value has been computed. Asking does not run the initializer.
        return lazy.isInitialized();
    }
}
