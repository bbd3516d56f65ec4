package defpackage;

import android.os.IInterface;

/**
 * Binder interface of a signal generator.
 */
public interface SignalGenerator extends IInterface {
}
