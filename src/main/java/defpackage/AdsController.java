package defpackage;

/**
 * What the ads screen tells its controller: its lifecycle.
 */
public interface AdsController {

    /**
     * These mirror the ads screen's lifecycle callbacks as the screen receives them.
     */
    void onCreate();

    void onResume();

    void onDestroy();
}
