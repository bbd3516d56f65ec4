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

    default void addStatusListener(InitStateSource.StatusListener listener) {
        addListener(listener);
    }

    interface Listener {

        void onUnlockChanged();
    }

    interface GiftDevListener extends Listener {

        void onGiftDevChanged();

        @Override
        default void onUnlockChanged() {
            onGiftDevChanged();
        }
    }
}
