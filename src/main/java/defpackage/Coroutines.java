/*
 * Static forwarders: each method passes its arguments unchanged and in the same order to a static
 * method of ie or he and returns that method's result. No state is kept here, so calls may come in
 * any order.
 */
package defpackage;

public abstract class Coroutines {
    public static final on launchIn(lk receiver, ck context, pk start, vy block) {
        return ie.a(receiver, context, start, block);
    }

    /**
     * The trailing int and Object are handed to ie.b as received; this class reads neither.
     */
    public static on launchIn$default(lk lkVar, ck coroutineContext, pk coroutineStart, vy vyVar, int i, Object obj) {
        return ie.b(lkVar, coroutineContext, coroutineStart, vyVar, i, obj);
    }

    public static final CD asyncIn(lk receiver, ck context, pk start, vy block) {
        return ie.c(receiver, context, start, block);
    }

    public static CD asyncIn$default(lk lkVar, ck coroutineContext, pk coroutineStart, vy vyVar, int i, Object obj) {
        return ie.d(lkVar, coroutineContext, coroutineStart, vyVar, i, obj);
    }

    public static final Object awaitIn(ck context, vy block) {
        return he.a(context, block);
    }

    public static Object awaitIn$default(ck coroutineContext, vy vyVar, int i, Object obj) {
        return he.b(coroutineContext, vyVar, i, obj);
    }

    /**
     * The only forwarder with a continuation parameter; it goes to ie.e as the third argument.
     */
    public static final Object withContext(ck context, vy block, Lj continuation) {
        return ie.e(context, block, continuation);
    }
}
