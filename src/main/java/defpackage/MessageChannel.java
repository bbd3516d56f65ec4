/*
 * Declares a channel that reports readiness, runs scripts and dispatches Xm0 events.
 */
package defpackage;

public interface MessageChannel {
   boolean isReady();

   void evaluateScript(String script);

   void dispatchEvents(Xm0... events);
}
