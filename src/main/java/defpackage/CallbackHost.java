package defpackage;

import android.os.Message;

/**
 * Receives the messages of a handler.
 */
public interface CallbackHost {
    void onHandlerMessage(Message message);

    /**
     * Hands the message straight to the host's own method, unchanged.
     */
    static void onHandlerMessage(CallbackHost host, Message message) {
        host.onHandlerMessage(message);
    }
}
