package defpackage;

import android.os.IInterface;

/**
 * Binder interface that delivers one string for each call.
 */
public interface IStringReceiver extends IInterface {
    void onMessage(String data);
}
