package defpackage;

/**
 * Keeps the activity the app's links open from: the main screen registers itself once the app
 * is ready, and the one registered last is kept.
 */
public final class UrlRouter {

    private ActivityHost host;

    public void register(ActivityHost host) {
        // This replaces any earlier host. There is no unregister, so the last host registered
        // stays.
        this.host = host;
    }

    /** The registered activity's host, or null before the main screen was ready. */
    public ActivityHost getHost() {
        return host;
    }
}
