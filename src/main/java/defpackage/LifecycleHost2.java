package defpackage;

/**
 * Whether the full version was given to this install (the "unlocked" flag), kept across launches.
 * isGifted, GiftDevListener and addStatusListener are the names the billing presenter uses.
 */
public interface LifecycleHost2 extends InitStateSource {

    boolean isUnlocked();

    void setUnlocked(boolean unlocked);

    void addListener(Listener listener);

    void removeListener(Listener listener);

    default boolean isGifted() {
        return isUnlocked();
    }

    /**
     * Resolves to InitStateSource's addListener, so the listener hears init status changes, not
     * unlock changes.
     */
    default void addStatusListener(InitStateSource.StatusListener listener) {
        addListener(listener);
    }

    /**
     * A Callback is a Listener, so it joins the unlock listeners.
     */
    default void addCallback(Callback callback) {
        addListener(callback);
    }

    interface Listener {

        void onUnlockChanged();
    }

    interface GiftDevListener extends Listener {

        void onGiftDevChanged();

        /**
         * Unlock changes reach onGiftDevChanged through this default.
         */
        @Override
        default void onUnlockChanged() {
            onGiftDevChanged();
        }
    }

    /** The ad manager's name for a listener of the flag. */
    interface Callback extends Listener {

        void onChanged();

        @Override
        default void onUnlockChanged() {
            onChanged();
        }
    }
}
