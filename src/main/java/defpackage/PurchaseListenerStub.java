/*
 * Base stub for the purchase-listener binder interface. asInterface returns null for a null
 * binder. It returns the local object when queryLocalInterface finds one that implements
 * PurchaseListener, and otherwise wraps the binder in a PurchaseListenerProxy.
 */
package defpackage;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PurchaseListenerStub extends InterfaceStub implements PurchaseListener
{
  public static PurchaseListener asInterface(final IBinder binder) {
    if (binder == null) {
      return null;
    }
    final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener");
    if (queryLocalInterface instanceof PurchaseListener) {
      return (PurchaseListener)queryLocalInterface;
    }
    return new PurchaseListenerProxy(binder);
  }

  protected PurchaseListenerStub() {
    super(null);
  }
}
