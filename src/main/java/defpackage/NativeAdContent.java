/*
 * Wraps a remote item list as native ad content by reading its title as the headline and turning
 * each binder item into an image wrapper. Remote failures are logged, not thrown, so construction
 * always completes.
 */
package defpackage;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdContent extends NativeContentBase {
    private String headline;
    private final List images = new ArrayList();
    private final RemoteItemList source;

    public NativeAdContent(RemoteItemList src) {
        super();
        this.source = src;
        try {
            this.headline = src.getTitle();
        } catch (RemoteException e) {
            AdLog.e("", e);
            this.headline = "";
        }
        try {
            // Items that are not IBinder are skipped and add no image.
            for (Object o : src.getItems()) {
                NativeAdImage img = null;
                if (o instanceof IBinder) {
                    IBinder binder = (IBinder) o;
                    if (binder != null) {
                        IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        // A local implementation found in the same process is used directly;
                        // otherwise the binder is wrapped in a proxy.
                        img = iface instanceof NativeAdImage ? (NativeAdImage) iface : new NativeAdImageProxy(binder);
                    }
                }
                if (img != null) {
                    this.images.add(new NativeAdImageWrapper(img));
                }
            }
        } catch (RemoteException e) {
            AdLog.e("", e);
        }
    }
}
