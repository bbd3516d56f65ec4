package defpackage;

/**
 * What the launch-load statistics screen tells its presenter: its lifecycle and a click on it.
 */
public interface StatisticsPresenter {

    void onCreate();

    void onDestroy();

    /**
     * A click anywhere on the screen closes it.
     */
    void onRootClicked();
}
