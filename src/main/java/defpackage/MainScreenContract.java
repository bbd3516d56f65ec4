package defpackage;

import android.os.Bundle;

/**
 * What the main screen hands on to its presenter: its lifecycle and saved state, back presses,
 * the submitted URL, and its own signals.
 */
public interface MainScreenContract {

    /**
     * Null on a first start; set when the activity is recreated.
     */
    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    /**
     * What goes into outState here comes back in onRestoreState.
     */
    void onSaveState(Bundle outState);

    /**
     * Only called with saved state, after onStart when the activity is recreated.
     */
    void onRestoreState(Bundle savedInstanceState);

    void onBackPressed();

    void onUrlSubmitted(String url);

    /** The app has come up: the main screen shows the search engine's home. */
    void onAppReady();

    void showProgress();

    /** How far a panel over the page has slid open, from 0 to 1. */
    void onSlide(float offset);

    void hideOnBoarding();
}
