package defpackage;

/**
 * Gives the main-thread poster.
 */
public interface MainThreadProvider {

    /**
     * Gives the same poster type as MainThreadPosterProvider, under another name.
     */
    MainThreadPoster getMainThread();
}
