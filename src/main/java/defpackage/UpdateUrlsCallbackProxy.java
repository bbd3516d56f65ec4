/*
 * Client-side binder proxy that writes its arguments into a parcel from obtainParcel and sends
 * them with transact. It uses transaction code 1 for a URL list and 2 for a single URL.
 */
package defpackage;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class UpdateUrlsCallbackProxy extends InterfaceProxy implements UpdateUrlsCallback {
   UpdateUrlsCallbackProxy(IBinder binder) {
      // The remote side identifies the interface by this descriptor string.
      super(binder, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
   }

   @Override
   public final void notifyUrl(String url) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(url);
      this.transact(2, parcel);
   }

   @Override
   public final void notifyUrls(List urls) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      parcel.writeTypedList(urls);
      this.transact(1, parcel);
   }
}
