package defpackage;

import android.os.Bundle;

/**
 * A screen's presenter as its activity drives it: each lifecycle step, and the back press.
 */
public interface LifecycleDelegate {

    /** Before the activity's own onCreate, so nothing is restored yet. */
    void onPreCreate();

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void navigateBack();

    /**
     * By default the back press goes to navigateBack. Override this to intercept it.
     */
    default void onBackPressed() {
        navigateBack();
    }
}
