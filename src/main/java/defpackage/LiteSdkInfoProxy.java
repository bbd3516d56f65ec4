/*
 * Sends two Binder transactions, passing code 1 or 2 with k0()'s parcel to w0: code 1 reads an oC1
 * from the reply, and code 2 wraps the reply's binder through cT0.S5.
 */
package defpackage;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client-side proxy for {@code com.google.android.gms.ads.internal.client.ILiteSdkInfo},
 * making Binder IPC calls to the service implementation.
 */
public final class LiteSdkInfoProxy extends jH0 implements E51 {

  LiteSdkInfoProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
  }

  @Override
  public final oC1 getLiteSdkVersion() {
    Parcel parcel = w0(1, k0());
    oC1 version = (oC1) lH0.a(parcel, oC1.CREATOR);
    // The reply is recycled only after its value is read and must not be used afterwards.
    parcel.recycle();
    return version;
  }

  @Override
  public final dT0 getAdapterCreator() {
    Parcel reply = w0(2, k0());
    dT0 adapterCreator = cT0.S5(reply.readStrongBinder());
    reply.recycle();
    return adapterCreator;
  }
}
