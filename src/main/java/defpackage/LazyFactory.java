package defpackage;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Builds synchronized lazy values. The code reaches it under several spellings (create, invoke,
 * lazy; through INSTANCE, Companion, instance, companion): all are the same call.
 */
public final class LazyFactory {

    public static final LazyFactory INSTANCE = new LazyFactory();
    public static final LazyFactory instance = INSTANCE;
    public static final LazyFactory companion = INSTANCE;
    /**
     * Companion is a class of its own. The other three names all point to one shared instance.
     */
    public static final Companion Companion = new Companion();

    private LazyFactory() {
    }

    public static <T> LazyValue<T> create(Function0<? extends T> initializer) {
        // SYNCHRONIZED mode: the initializer runs at most once, even when threads race on the
        // first read.
        return new LazyValue<>(LazyKt.lazy(initializer));
    }

    public static <T> LazyValue<T> invoke(Function0<? extends T> initializer) {
        return create(initializer);
    }

    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        return create(initializer);
    }

    public static final class Companion {

        private Companion() {
        }

        public <T> LazyValue<T> create(Function0<? extends T> initializer) {
            return LazyFactory.create(initializer);
        }
    }
}
