package defpackage;

/**
 * Told once when the remote config has loaded, or fell back to its defaults.
 */
public interface InitializationCompletion {

    /**
     * Called once either way. Reason and process tell a load from a fallback.
     */
    void onComplete(RemoteConfigState.Reason reason, RemoteConfigState.Process process);
}
