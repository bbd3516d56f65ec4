package defpackage;

/**
 * The app's logger.
 */
public final class AppLogger {
}
