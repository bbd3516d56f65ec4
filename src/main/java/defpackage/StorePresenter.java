package defpackage;

/**
 * What the store screen tells its presenter: its lifecycle and a click on its action button.
 */
public interface StorePresenter {

    void onCreate();

    void onResume();

    void onDestroy();

    /**
     * In StorePresenterImpl this is the store's cross, and it only closes the store.
     */
    void onActionClicked();
}
