/*
 * Builds log events from an app context and hands them to a LogClient, which submits them on an
 * executor. create queues a setup task on the executor before wrapping the client that
 * ClientSource builds. Each public log method calls logEvent, which fills a LogEventBuilder with
 * the package name, timestamp, shared log level and any exception, tag or message. When logging is
 * disabled, logEvent submits a no-op instead.
 */
package defpackage;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.concurrent.Executor;

public final class EventLogger2 {
    private final Context context;
    private final Executor executor;
    private final LogClient client;
    private final boolean enabled;
    /**
     * This field is static and volatile, so a setLogLevel call on any thread applies to every
     * logger's later events. It starts as UNKNOWN.
     */
    private static volatile LogLevel logLevel = LogLevel.UNKNOWN;
    public static final int UNKNOWN_VALUE = 0;

    EventLogger2(Context context, Executor executor, LogClient logClient, boolean enabled) {
        this.context = context;
        this.executor = executor;
        this.client = logClient;
        this.enabled = enabled;
    }

    public static EventLogger2 create(Context context, Executor executor, boolean enabled) {
        ClientSource clientSource = new ClientSource();
        // The enabled flag chooses between a setup task that receives the context and one that
        // receives only the client source. Either task is queued before the client is built.
        executor.execute(enabled ? new ContextTask(context, clientSource) : new NoContextTask(clientSource));
        return new EventLogger2(context, executor, clientSource.build(), enabled);
    }

    static void setLogLevel(LogLevel logLevel2) {
        logLevel = logLevel2;
    }

    private final LogClient logEvent(int code, long timestampMs, Exception exception, String message, Map data, String tag) {
        if (!this.enabled) {
            return this.client.submit(this.executor, LogClient::noOp);
        }
        final Context context = this.context;
        final LogEventBuilder newBuilder = LogEvent.newBuilder();
        newBuilder.setPackageName(context.getPackageName());
        newBuilder.setTimestampMs(timestampMs);
        newBuilder.setLogLevel(logLevel);
        if (exception != null) {
            // The full stack trace is written into a string through a PrintWriter over a
            // StringWriter, and the exception's class name is recorded with it.
            StringWriter stringWriter = new StringWriter();
            exception.printStackTrace(new PrintWriter(stringWriter));
            newBuilder.setStackTrace(stringWriter.toString());
            newBuilder.setExceptionClass(exception.getClass().getName());
        }
        if (tag != null) {
            newBuilder.setTag(tag);
        }
        if (message != null) {
            newBuilder.setMessage(message);
        }
        return this.client.submit(this.executor, new LogEventTask(newBuilder, code));
    }

    public final LogClient logMessage(int code, String message) {
        // The text passed here goes into the tag parameter, with timestamp 0 and no exception.
        return logEvent(code, 0L, null, null, null, message);
    }

    public final LogClient logException(int code, long timestampMs, Exception exception) {
        return logEvent(code, timestampMs, exception, null, null, null);
    }

    public final LogClient logTime(int code, long timestampMs) {
        return logEvent(code, timestampMs, null, null, null, null);
    }

    public final LogClient logTimedMessage(int code, long timestampMs, String message) {
        return logEvent(code, timestampMs, null, null, null, message);
    }

    public final LogClient logWithData(int code, long timestampMs, String message, Map data) {
        return logEvent(code, timestampMs, null, message, null, null);
    }
}
