/*
 * Receiving side of a Binder interface for a native ad mapper. asInterface turns an IBinder into
 * an IUnifiedNativeAdMapper, and dispatchTransaction maps incoming transaction codes onto the
 * abstract getters and actions. Each handled code reads its arguments, calls one method, writes a
 * no-exception header and then any result to the reply parcel, and returns true; codes outside 2
 * to 25 return false.
 */
package defpackage;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class UnifiedNativeAdMapperStub extends InterfaceStub implements IUnifiedNativeAdMapper {
    public UnifiedNativeAdMapperStub() {
        // The same descriptor string is used for the local lookup in asInterface.
        super("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    /**
     * Returns null for a null binder, and the local object when queryLocalInterface finds one
     * implementing the interface. Otherwise it returns a UnifiedNativeAdMapperProxy that forwards
     * calls over the binder.
     */
    public static IUnifiedNativeAdMapper asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
        if (queryLocalInterface instanceof IUnifiedNativeAdMapper) {
            return (IUnifiedNativeAdMapper) queryLocalInterface;
        }
        return new UnifiedNativeAdMapperProxy(iBinder);
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        switch (i) {
            case 2:
                String headline = getHeadline();
                // The method runs before writeNoException, so the reply holds the header followed
                // by the value, and the reading side must read them in that order.
                parcel2.writeNoException();
                parcel2.writeString(headline);
                return true;
            case 3:
                List images = getImages();
                parcel2.writeNoException();
                parcel2.writeList(images);
                return true;
            case 4:
                String body = getBody();
                parcel2.writeNoException();
                parcel2.writeString(body);
                return true;
            case 5:
                IInterface icon = getIcon();
                parcel2.writeNoException();
                // Interface results go through ParcelUtils.writeInterface, which code 12 also uses
                // with null.
                ParcelUtils.writeInterface(parcel2, icon);
                return true;
            case 6:
                String callToAction = getCallToAction();
                parcel2.writeNoException();
                parcel2.writeString(callToAction);
                return true;
            case 7:
                String advertiser = getAdvertiser();
                parcel2.writeNoException();
                parcel2.writeString(advertiser);
                return true;
            case 8:
                double starRating = getStarRating();
                parcel2.writeNoException();
                parcel2.writeDouble(starRating);
                return true;
            case 9:
                String store = getStore();
                parcel2.writeNoException();
                parcel2.writeString(store);
                return true;
            case 10:
                String price = getPrice();
                parcel2.writeNoException();
                parcel2.writeString(price);
                return true;
            case 11:
                IInterface mediaView = getMediaView();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, mediaView);
                return true;
            case 12:
                // Code 12 replies with a null interface without calling any method.
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, null);
                return true;
            case 13:
                IInterface adChoicesContent = getAdChoicesContent();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, adChoicesContent);
                return true;
            case 14:
                IInterface videoController = getVideoController();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, videoController);
                return true;
            case 15:
                IInterface adChoicesInfo = getAdChoicesInfo();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, adChoicesInfo);
                return true;
            case 16:
                Bundle extras = getExtras();
                parcel2.writeNoException();
                ParcelUtils.writeBundle(parcel2, extras);
                return true;
            case 17:
                // Booleans travel as ints: true writes 1, false writes 0.
                int overrideClickHandling = getOverrideClickHandling() ? 1 : 0;
                parcel2.writeNoException();
                parcel2.writeInt(overrideClickHandling);
                return true;
            case 18:
                int hasVideoContent = hasVideoContent() ? 1 : 0;
                parcel2.writeNoException();
                parcel2.writeInt(hasVideoContent);
                return true;
            case 19:
                // Code 19 replies with only the no-exception header and no value.
                recordImpression();
                parcel2.writeNoException();
                return true;
            case 20:
                // Arguments arrive as strong binders and are wrapped back into ObjectHandle;
                // enforceNoDataAvail runs after all of them are read and before the method is
                // called.
                ObjectHandle trackedView = ObjectHandle.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                trackView(trackedView);
                parcel2.writeNoException();
                return true;
            case 21:
                ObjectHandle clickedView = ObjectHandle.Stub.asInterface(parcel.readStrongBinder());
                // The three binders are read in this fixed order, so the sender must write clicked
                // view, clickable assets and non-clickable assets in the same order.
                ObjectHandle clickableAssets = ObjectHandle.Stub.asInterface(parcel.readStrongBinder());
                ObjectHandle nonClickableAssets = ObjectHandle.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                handleClickEvent(clickedView, clickableAssets, nonClickableAssets);
                parcel2.writeNoException();
                return true;
            case 22:
                ObjectHandle untrackedView = ObjectHandle.Stub.asInterface(parcel.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(parcel);
                untrackView(untrackedView);
                parcel2.writeNoException();
                return true;
            case 23:
                float mediaAspectRatio = getMediaAspectRatio();
                parcel2.writeNoException();
                parcel2.writeFloat(mediaAspectRatio);
                return true;
            case 24:
                float currentTime = getCurrentTime();
                parcel2.writeNoException();
                parcel2.writeFloat(currentTime);
                return true;
            case 25:
                float duration = getDuration();
                parcel2.writeNoException();
                parcel2.writeFloat(duration);
                return true;
            // Unknown codes return false and leave the reply untouched.
            default:
                return false;
        }
    }
}
