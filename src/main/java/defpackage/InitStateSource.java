package defpackage;

/**
 * A part of the app that initializes once, in the background of the launch: IDLE, then
 * INITIALIZING, then INITIALIZED. The launch-load view waits for these.
 */
public interface InitStateSource {

    void initialize();

    Status2 getStatus();

    String getName();

    FeatureState getState();

    void addListener(StatusListener listener);

    void removeListener(StatusListener listener);

    /** Throws unless INITIALIZED. */
    void ensureInitialized();

    /** Runs the action now when INITIALIZED, else once initialization ends. */
    void runWhenInitialized(Action action);

    /** What the source is, as the launch load view lists what still loads. */
    default String getDescription() {
        // Defaults to the class's simple name. A source can override it to give a readable label.
        return getClass().getSimpleName();
    }

    enum Status2 {
        IDLE,
        INITIALIZING,
        INITIALIZED;

        public boolean isInitialized() {
            return this == INITIALIZED;
        }

        /**
         * Same as isInitialized, so INITIALIZING still counts as not ready.
         */
        public boolean isReady() {
            return isInitialized();
        }
    }

    interface StatusListener {

        void onStatusChanged(InitStateSource source);
    }
}
