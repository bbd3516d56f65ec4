/*
 * Lifecycle contract for presenters: resume, pause and destroy hooks, none of which return a
 * value.
 */
package defpackage;

public interface Presenter {
    void resume();

    void pause();

    void onDestroy();
}
