package defpackage;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class UpdateUrlsCallbackProxy extends BaseBinderProxy implements UpdateUrlsCallback {
   UpdateUrlsCallbackProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
   }

   @Override
   public final void notifyUrl(String url) {
      Parcel parcel = this.obtainParcel();
      parcel.writeString(url);
      this.transact(2, parcel);
   }

   @Override
   public final void notifyUrls(List urls) {
      Parcel parcel = this.obtainParcel();
      parcel.writeTypedList(urls);
      this.transact(1, parcel);
   }
}
