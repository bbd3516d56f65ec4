package defpackage;

/**
 * A set of onboarding pages: it makes their pages and, once started, their views, and tells
 * listeners when whether it can show them changes.
 */
public interface PageStackCallbacks extends PageResources {

    void start();

    /** Higher while its pages can show. */
    int getPriority();

    void addListener(Listener listener);

    /**
     * Pass the same listener object that was added.
     */
    void removeListener(Listener listener);

    interface Listener {

        void onStateChanged();
    }
}
