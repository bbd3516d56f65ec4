package defpackage;

public interface MainThreadPoster {

    boolean offer(Runnable runnable);

    boolean offerDelayed(long delay, Runnable runnable);

    void runNow(Runnable runnable);

    void execute(Runnable runnable);

    boolean remove(Runnable runnable);

    boolean isEmpty();

    void clear();
}
