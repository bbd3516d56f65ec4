package defpackage;

/**
 * Makes the default logger.
 */
public final class DefaultLoggers {

    private DefaultLoggers() {
    }

    public static AppLogger create() {
        // A new AppLogger on every call; callers who want one shared logger must keep it.
        return new AppLogger();
    }
}
