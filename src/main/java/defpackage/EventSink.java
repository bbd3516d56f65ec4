/*
 * Receives a named event with its parameters passed as a single string.
 */
package defpackage;

public interface EventSink {
    void logEvent(String eventName, String params);
}
