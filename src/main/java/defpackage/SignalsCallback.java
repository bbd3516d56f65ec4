package defpackage;

import android.os.IInterface;

/**
 * Binder interface of a signals callback.
 */
public interface SignalsCallback extends IInterface {
}
