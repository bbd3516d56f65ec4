package defpackage;

/**
 * Which of the store's two plans the user has picked, shared by the plan cards, the purchase
 * buttons and the store screen for as long as the app runs.
 */
public interface LocationStore {

    ProductBrowserManager.PickerPosition getPickerLocation();

    void setPickerLocation(ProductBrowserManager.PickerPosition location);

    /** Back to the plan picked when nothing was chosen yet. */
    void reset();

    /**
     * Pair each add with a remove, or the store keeps telling a listener that is gone.
     */
    void addListener(Listener listener);

    void removeListener(Listener listener);

    /** Told after the picked plan has changed. */
    interface Listener {

        void onChanged();
    }
}
