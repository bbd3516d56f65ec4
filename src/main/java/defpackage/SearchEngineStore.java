package defpackage;

/**
 * Which search engines the user may pick, and a listener for when that may have changed.
 */
public interface SearchEngineStore extends InitStateSource {

    void addListener(Listener listener);

    void removeListener(Listener listener);

    /**
     * Asked for one engine at a time.
     */
    EngineLockState getLockState(SearchEngine engine);

    interface Listener {

        /**
         * Carries no details; read the lock states again.
         */
        void onChanged();
    }

    /** Whether an engine is free, or what unlocks it. */
    enum EngineLockState {
        UNLOCKED,
        LOCKED_SUBSCRIPTION,
        LOCKED_REWARDED_VIDEO
    }
}
