/*
 * Message bus contract that combines EventSink2 and JsMessenger with adding and removing
 * GmsgHandler listeners under a string key.
 */
package defpackage;

public interface MessageBridge extends EventSink2, JsMessenger {
    void addListener(String str, GmsgHandler gmsgHandler);

    void removeListener(String str, GmsgHandler gmsgHandler);
}
