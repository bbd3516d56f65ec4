package defpackage;

import android.os.IInterface;

/**
 * Binder interface of a store purchase listener.
 */
public interface PurchaseListener extends IInterface {
}
