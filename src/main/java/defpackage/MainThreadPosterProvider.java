package defpackage;

/**
 * Gives the main-thread poster.
 */
public interface MainThreadPosterProvider {

    /**
     * Gives the same poster type as MainThreadProvider, under another name.
     */
    MainThreadPoster getMainThreadPoster();
}
