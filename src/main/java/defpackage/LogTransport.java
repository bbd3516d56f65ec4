/*
 * Binder interface that sends either one request or a batch, each with a response callback.
 */
package defpackage;

import android.os.IInterface;

public interface LogTransport extends IInterface {
    void sendBatch(ParcelableRequest param, ResponseCallback callback);

    void sendRequest(LogRequest param, ResponseCallback callback);
}
