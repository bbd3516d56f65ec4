/*
 * Binder-capable callback that receives an error code, an event or a response.
 */
package defpackage;

import android.os.IInterface;

public interface ResultCallback4 extends IInterface {
    void onErrorCode(int errCode);

    void onEvent(CallbackEvent event);

    void onResponse(CallbackResponse responseDraft);
}
