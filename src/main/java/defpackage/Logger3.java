package defpackage;

import kotlin.jvm.internal.Intrinsics;

/**
 * Console logger that prints a message with System.out only when its level is not below the
 * logger's level, starting at INFO. The four public methods each reject a null message and then
 * route it through the same threshold check. A shared instance is created at class load and
 * reached through Companion.getInstance, though the public constructor also allows separate
 * loggers.
 */
public final class Logger3
implements Logger {
    public static final Companion Companion;
    private static final Logger3 INSTANCE;
    private Logger.Level level;

    static {
        Companion = new Companion(null);
        INSTANCE = new Logger3();
    }

    public Logger3() {
        // Each new logger starts at INFO.
        this.level = Logger.Level.INFO;
    }

    public static final Logger3 access$getINSTANCE$cp() {
        return INSTANCE;
    }

    private final void log(Logger.Level messageLevel, String message) {
        // Compares by Logger.Level declaration order: a message prints when its level equals or is
        // declared after the current one, so an INFO message always prints at the default level.
        if (this.getLevel().compareTo(messageLevel) <= 0) {
            System.out.println((Object)message);
        }
    }

    @Override
    public void debug(String message) {
        // A null message throws here and is never logged.
        Intrinsics.checkNotNullParameter(message, "message");
        this.log(Logger.Level.DEBUG, message);
    }

    @Override
    public void error(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.log(Logger.Level.ERROR, message);
    }

    @Override
    public void info(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.log(Logger.Level.INFO, message);
    }

    public Logger.Level getLevel() {
        return this.level;
    }

    @Override
    public void warn(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.log(Logger.Level.WARN, message);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the INSTANCE built in the static initializer, the same object on every call.
         */
        public final Logger3 getInstance() {
            return Logger3.access$getINSTANCE$cp();
        }
    }
}
