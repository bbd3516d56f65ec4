package defpackage;

import android.os.IInterface;

/**
 * Binder callbacks of an instream ad.
 */
public interface InstreamAdCallback extends IInterface {
}
