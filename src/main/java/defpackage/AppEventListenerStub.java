/*
 * Binder stub for the app-event listener interface. asInterface returns the object in the same
 * process when the binder has one, and otherwise wraps the binder in a proxy. Incoming transaction
 * code 1 carries two strings that are passed to onAppEvent.
 */
package defpackage;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AppEventListenerStub extends InterfaceStub implements PurchaseListenerHolder {
   public static PurchaseListenerHolder asInterface(IBinder binder) {
      IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
      if (local instanceof PurchaseListenerHolder) {
         return (PurchaseListenerHolder)local;
      } else {
         AppEventListenerProxy proxy = new AppEventListenerProxy(binder);
         return proxy;
      }
   }

   public AppEventListenerStub() {
      super("com.google.android.gms.ads.internal.client.IAppEventListener");
   }

   @Override
   protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      // Returning false reports the code as unhandled, so any other transaction code is not
      // consumed here.
      if (code != 1) {
         return false;
      } else {
         String name = data.readString();
         String info = data.readString();
         // Fails if the parcel holds data beyond the two strings, before the listener runs.
         ParcelUtils.enforceNoDataAvail(data);
         this.onAppEvent(name, info);
         reply.writeNoException();
         return true;
      }
   }
}
