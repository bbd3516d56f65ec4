/*
 * Binder interface for receiving a result as request data plus a media content stub.
 */
package defpackage;

import android.os.IInterface;

public interface ResultCallback5 extends IInterface {
    void onResult(RequestData requestData, MediaContentStub mediaContentStub);
}
