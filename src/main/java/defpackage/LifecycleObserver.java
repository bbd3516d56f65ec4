/*
 * Declares callbacks for create, resume and destroy lifecycle events.
 */
package defpackage;

public interface LifecycleObserver {
    void onCreate();

    void onDestroy();

    void onResume();
}
