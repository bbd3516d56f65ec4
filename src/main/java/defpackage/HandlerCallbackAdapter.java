/*
 * Handler callback that forwards every message to CallbackHost.onHandlerMessage together with the
 * stored target. It always returns true, so the Handler treats each message as handled.
 */
package defpackage;

import android.os.Handler;
import android.os.Message;

public final class HandlerCallbackAdapter implements Handler.Callback {
    public final CallbackHost target;

    public HandlerCallbackAdapter(CallbackHost target) {
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        CallbackHost.onHandlerMessage(target, msg);
        return true;
    }
}
