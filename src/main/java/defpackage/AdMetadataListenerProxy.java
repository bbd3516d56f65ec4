/*
 * Client-side binder proxy that notifies a remote metadata listener by sending transaction code 1
 * with a parcel obtained from the base proxy and no arguments.
 */
package defpackage;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdMetadataListenerProxy extends InterfaceProxy implements AdMetadataListener {
  AdMetadataListenerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
  }

  @Override
  public final void onAdMetadataChanged() throws RemoteException {
    final Parcel obtainParcel = obtainParcel();
    transact(1, obtainParcel);
  }
}
