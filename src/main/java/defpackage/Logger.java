/*
 * Process-wide logging facade: getInstance lazily creates a logcat-backed logger at debug level
 * unless setInstance has already installed one, and callers then log through the five level
 * methods. The logcat implementation drops messages below its threshold and forwards at most the
 * first supplied throwable. Both static accessors synchronize on the class, so lazy creation and
 * replacement cannot interleave.
 */
package defpackage;

import android.util.Log;

public abstract class Logger {

    /**
     * Shared logger, null until the first getInstance or setInstance call.
     */
    private static Logger instance;
    private static final int MAX_TAG_LENGTH = 20;

    /**
     * The level argument is ignored here; each subclass keeps its own threshold.
     */
    public Logger(int type) {
    }

    public static synchronized Logger getInstance() {
        if (instance == null) {
            // By default, just send things to logcat.
            instance = new LogcatLogger(Log.DEBUG);
        }
        return instance;
    }

    /**
     * Replaces the shared logger; passing null makes the next getInstance create a fresh logcat
     * logger.
     */
    public static synchronized void setInstance(Logger logger) {
        instance = logger;
    }

    public abstract void error(String tag, String message, Throwable... metadata);

    public abstract void warn(String tag, String message, Throwable... metadata);

    public abstract void info(String tag, String message, Throwable... metadata);

    public abstract void debug(String tag, String message, Throwable... metadata);

    public abstract void verbose(String tag, String message, Throwable... metadata);

    public static class LogcatLogger extends Logger {
        /**
         * Minimum Android log priority written. For example, at Log.DEBUG the error, warn, info
         * and debug calls all log, but verbose is dropped because DEBUG is above VERBOSE.
         */
        private int level;
        public LogcatLogger(int level) {
            super(level);
            this.level = level;
        }

        @Override
        public void error(String tag, String message, Throwable... exceptions) {
            if (level <= Log.ERROR) {
                // Only the first throwable is passed to logcat and any further ones are ignored; a
                // null or empty array logs the message alone.
                if (exceptions != null && exceptions.length >= 1) {
                    Log.e(tag, message, exceptions[0]);
                } else {
                    Log.e(tag, message);
                }
            }
        }

        @Override
        public void warn(String tag, String message, Throwable... exceptions) {
            if (level <= Log.WARN) {
                if (exceptions != null && exceptions.length >= 1) {
                    Log.w(tag, message, exceptions[0]);
                } else {
                    Log.w(tag, message);
                }
            }
        }

        @Override
        public void info(String tag, String message, Throwable... exceptions) {
            if (level <= Log.INFO) {
                if (exceptions != null && exceptions.length >= 1) {
                    Log.i(tag, message, exceptions[0]);
                } else {
                    Log.i(tag, message);
                }
            }
        }

        @Override
        public void debug(String tag, String message, Throwable... exceptions) {
            if (level <= Log.DEBUG) {
                if (exceptions != null && exceptions.length >= 1) {
                    Log.d(tag, message, exceptions[0]);
                } else {
                    Log.d(tag, message);
                }
            }
        }

        @Override
        public void verbose(String tag, String message, Throwable... exceptions) {
            if (level <= Log.VERBOSE) {
                if (exceptions != null && exceptions.length >= 1) {
                    Log.v(tag, message, exceptions[0]);
                } else {
                    Log.v(tag, message);
                }
            }
        }
    }

    /**
     * Keeps at most the first 20 characters, e.g. a 25-character tag is cut to its first 20; a
     * null tag throws NullPointerException.
     */
    public static String truncateTag(String tag) {
        return "" + (tag.length() >= MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag);
    }
}
