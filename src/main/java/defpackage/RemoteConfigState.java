package defpackage;

/**
 * The steps and outcomes of loading the remote config.
 */
public interface RemoteConfigState {

    /** Which steps a load runs: it may reset, set the defaults, and fetch and activate. */
    enum Process {
        /**
         * RemoteConfigCache looks up CacheFetchType by these names, so renaming one breaks that
         * lookup.
         */
        RESET_SET_DEFAULT_FETCH_ACTIVATE,
        SET_DEFAULT_FETCH_ACTIVATE,
        FETCH_ACTIVATE,
        NOTHING
    }

    /** How a load ended. */
    enum Reason {
        /**
         * RemoteConfigCache looks up CacheFetchStatus by these names in the same way.
         */
        SUCCEEDED,
        FAILED_DEFAULT_SET,
        FAILED_FETCH_AND_ACTIVATE_NOT_SUCCESSFUL,
        FAILED_MARKER_CHECK,
        FAILED_RESET,
        FAILED_TIMEOUT_FIRST_INSTALL_TIMEOUT,
        FAILED_TIMEOUT_NO_INTERNET_TIMEOUT,
        FAILED_TIMEOUT_OTHER_TIMEOUT
    }

    enum Status {
        IDLE,
        INITIALIZING,
        INITIALIZED
    }
}
