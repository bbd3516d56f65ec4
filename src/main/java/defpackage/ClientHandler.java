/*
 * Handles messages for one client on that client's Looper. A message whose arg1 no longer matches
 * the client's C value is stale and is dropped; stale kinds 1, 2 and 7 also release the
 * ListenerProxy in obj. Kinds 4 and 5 report a stored ConnectionResult, or code 8, through p.a and
 * L. Kind 3 reports a result built from arg2 and an optional PendingIntent. Kind 6 forwards arg2
 * to U and M. Kinds 1, 2 and 7 that pass every check deliver their proxy callback, and any other
 * kind is logged through Log.wtf.
 */
package defpackage;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class ClientHandler extends GmsHandler {
    final BaseGmsClient client;

    public ClientHandler(BaseGmsClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

    /**
     * Casts obj to ListenerProxy, so call it only for messages that carry one. The listener is
     * cleared before the proxy is unregistered.
     */
    private static final void releaseMessage(Message message) {
        ListenerProxy proxy = (ListenerProxy) message.obj;
        proxy.clearListener();
        proxy.unregister();
    }

    /**
     * Kinds 1, 2 and 7 are the ones whose obj is treated as a ListenerProxy, both for release and
     * for delivery.
     */
    private static final boolean isConnectionMessage(Message message) {
        int what = message.what;
        return what == 2 || what == 1 || what == 7;
    }

    @Override
    public final void handleMessage(Message message) {
        // The arg1 tag is compared with the client's current C value. On a mismatch,
        // proxy-carrying kinds are released and every other kind is dropped silently.
        if (this.client.C.get() != message.arg1) {
            if (isConnectionMessage(message)) {
                releaseMessage(message);
                return;
            }
            return;
        }
        // When c() is false, kinds 1, 5 and 7 are dropped through releaseMessage, and so is kind 4
        // when t() is also false.
        if (((message.what == 1 || message.what == 7 || (message.what == 4
                && !this.client.t()) || message.what == 5) && !this.client.c())) {
            releaseMessage(message);
            return;
        }
        int type = message.what;
        // Kind 4 first stores a ConnectionResult made from arg2 via Z. If h0 is true and f0 is
        // false it only calls b0 with 3; otherwise it reports the same way as kind 5.
        if (type == 4) {
            BaseGmsClient.Z(this.client,
                    new ConnectionResult(message.arg2));
            if (BaseGmsClient.h0(this.client)
                    && !BaseGmsClient.f0(this.client)) {
                BaseGmsClient.b0(this.client, 3, null);
                return;
            }
            BaseGmsClient client = this.client;
            // Reports the stored result from T when there is one, and otherwise a new result with
            // code 8.
            ConnectionResult result =
                    (BaseGmsClient.T(client) != null)
                            ? BaseGmsClient.T(client)
                            : new ConnectionResult(8);
            this.client.p.a(result);
            this.client.L(result);
            return;
        } else if (type == 5) {
            BaseGmsClient client = this.client;
            ConnectionResult result =
                    (BaseGmsClient.T(client) != null)
                            ? BaseGmsClient.T(client)
                            : new ConnectionResult(8);
            this.client.p.a(result);
            this.client.L(result);
            return;
        } else if (type == 3) {
            Object obj = message.obj;
            // Keeps obj only when it is a PendingIntent and passes null in any other case. For
            // example, arg2 of 4 with a String obj gives ConnectionResult(4, null).
            ConnectionResult result = new ConnectionResult(message.arg2,
                    obj instanceof PendingIntent ? (PendingIntent) obj : null);
            this.client.p.a(result);
            this.client.L(result);
            return;
        } else if (type == 6) {
            // The order is fixed: b0 with 5 first, then U's w0 and M with arg2, and g0 last. The
            // w0 call is skipped when U returns null.
            BaseGmsClient.b0(this.client, 5, null);
            BaseGmsClient client = this.client;
            if (BaseGmsClient.U(client) != null) {
                BaseGmsClient.U(client).w0(
                        message.arg2);
            }
            this.client.M(
                    message.arg2);
            BaseGmsClient.g0(this.client, 5, 1, null);
            return;
        } else if (type == 2 && !this.client.g()) {
            releaseMessage(message);
            return;
        } else if (isConnectionMessage(message)) {
            ((ListenerProxy) message.obj).deliverCallback();
            return;
        } else {
            // A new Exception is attached so that the log records a stack trace. The message
            // itself is otherwise ignored.
            Log.wtf("GmsClient",
                    "Don't know how to handle message: " +
                            message.what, new Exception());
            return;
        }
    }
}
