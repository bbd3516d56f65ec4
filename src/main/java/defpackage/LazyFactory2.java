/*
 * Wraps Kotlin's lazy in LazyValue, turning the app's LazyMode into Kotlin's thread-safety mode.
 */
package defpackage;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Builds lazy values with a chosen locking mode; create and lazy are the same call.
 */
public final class LazyFactory2 {

    private LazyFactory2() {
    }

    public static <T> LazyValue<T> create(LazyMode mode, Function0<? extends T> initializer) {
        // Any mode other than NONE locks; with only two modes, that means SYNCHRONIZED.
        LazyThreadSafetyMode safety = mode == LazyMode.NONE ? LazyThreadSafetyMode.NONE : LazyThreadSafetyMode.SYNCHRONIZED;
        return new LazyValue<>(LazyKt.lazy(safety, initializer));
    }

    /**
     * Without a mode, the call goes through LazyFactory, whose values are synchronized.
     */
    public static <T> LazyValue<T> create(Function0<? extends T> initializer) {
        return LazyFactory.create(initializer);
    }

    public static <T> LazyValue<T> lazy(LazyMode mode, Function0<? extends T> initializer) {
        return create(mode, initializer);
    }

    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        return create(initializer);
    }
}
