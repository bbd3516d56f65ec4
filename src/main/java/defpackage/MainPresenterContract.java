package defpackage;

import android.os.Bundle;

/**
 * The settings screen's presenter: its activity's lifecycle, and the close button.
 */
public interface MainPresenterContract {

    /**
     * May be null, as an activity's saved state is on a first start.
     */
    void onCreate(Bundle bundle);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onCloseRequested();
}
