package defpackage;

/**
 * The launch load screen's waiting step.
 */
public final class LaunchLoader {

    private LaunchLoader() {
    }

    /** What the launch load was still waiting for when it timed out. */
    public enum Reason {
        REMOTE_CONFIG_STILL_INITIALIZING,
        FULL_VERSION_STILL_INITIALIZING,
        /**
         * Any wait that is neither of the two above.
         */
        OTHER
    }
}
