/*
 * Binder proxy for the IMediaContent interface. getMediaContent sends transaction 4 with no
 * arguments and converts the strong binder in the reply into a MediaContentStub.
 */
package defpackage;

import android.os.IBinder;
import android.os.Parcel;

public final class MediaContentProxy extends ProxyBase implements MediaContent
{
  MediaContentProxy(final IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.formats.client.IMediaContent");
  }
  
  @Override
  public final MediaContentStub getMediaContent() {
    final Parcel transactForResult = this.transactForResult(4, this.obtainParcel());
    final MediaContentStub asInterface = MediaContentStub.converter.asInterface(transactForResult.readStrongBinder());
    // The reply parcel is recycled only after the binder has been read from it.
    transactForResult.recycle();
    return asInterface;
  }
}
