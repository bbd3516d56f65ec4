package defpackage;

import android.os.IInterface;

/**
 * Binder object that receives results.
 */
public interface ResultReceiverStub extends IInterface {
}
