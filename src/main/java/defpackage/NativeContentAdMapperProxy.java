/*
 * Client-side binder proxy for a remote native content ad mapper. Each getter sends an empty
 * request under its own transaction code. It then decodes the reply as a string, boolean, Bundle,
 * list or binder handle and recycles the reply. Binder handles are wrapped through the matching
 * Stub.asInterface. Setters write one or three binder handles and send without reading a reply.
 */
package defpackage;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class NativeContentAdMapperProxy extends BaseBinderProxy implements IInterface {
    NativeContentAdMapperProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
    }

    /**
     * Code 20; the reply carries a strong binder that RemoteObject.Stub.asInterface turns into a
     * handle.
     */
    public final RemoteObject getLogo() {
        // Every read from the reply must happen before recycle, since a recycled parcel returns to
        // the pool and its contents are no longer valid.
        Parcel parcel = transactForResult(20, obtainData());
        RemoteObject wrapper = RemoteObject.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Code 16; the binder is wrapped as a media content handle.
     */
    public final MediaContentHandle getMediaContent() {
        Parcel parcel = transactForResult(16, obtainData());
        MediaContentHandle content = MediaContentStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return content;
    }

    /**
     * Code 19; decoded like getMediaContent but through MediaViewStub.
     */
    public final MediaViewHandle getMediaView() {
        Parcel parcel = transactForResult(19, obtainData());
        MediaViewHandle view = MediaViewStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return view;
    }

    /**
     * Same decoding as getLogo; only the transaction code, 21, differs.
     */
    public final RemoteObject getIcon() {
        Parcel parcel = transactForResult(21, obtainData());
        RemoteObject wrapper = RemoteObject.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Code 3; the images come back as an untyped ArrayList read by ParcelHelper.
     */
    public final List getImages() {
        Parcel parcel = transactForResult(3, obtainData());
        ArrayList images = ParcelHelper.readList(parcel);
        parcel.recycle();
        return images;
    }

    /**
     * Code 9; sends the logo handle as a binder and expects no reply.
     */
    public final void setLogo(RemoteObject logo) {
        Parcel data = obtainData();
        ParcelHelper.writeBinder(data, logo);
        transactNoResult(9, data);
    }

    /**
     * Code 10; same as setLogo apart from the code.
     */
    public final void setIcon(RemoteObject icon) {
        Parcel data = obtainData();
        ParcelHelper.writeBinder(data, icon);
        transactNoResult(10, data);
    }

    /**
     * Code 22. The three handles are written in this fixed order and read back by position, so
     * swapping the arguments changes their meaning on the remote side.
     */
    public final void setViews(RemoteObject view, RemoteObject clickableViews, RemoteObject nonClickableViews) {
        Parcel data = obtainData();
        ParcelHelper.writeBinder(data, view);
        ParcelHelper.writeBinder(data, clickableViews);
        ParcelHelper.writeBinder(data, nonClickableViews);
        transactNoResult(22, data);
    }

    /**
     * Code 14; sends only the media view handle.
     */
    public final void setMediaView(RemoteObject mediaView) {
        Parcel data = obtainData();
        ParcelHelper.writeBinder(data, mediaView);
        transactNoResult(14, data);
    }

    /**
     * Code 11; the answer is a boolean read by ParcelHelper.
     */
    public final boolean hasVideoContent() {
        Parcel parcel = transactForResult(11, obtainData());
        boolean result = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    /**
     * Code 13; the extras are rebuilt with Bundle.CREATOR.
     */
    public final Bundle getExtras() {
        Parcel parcel = transactForResult(13, obtainData());
        Bundle bundle = (Bundle) ParcelHelper.readTyped(parcel, Bundle.CREATOR);
        parcel.recycle();
        return bundle;
    }

    /**
     * Code 15; decoded like getLogo.
     */
    public final RemoteObject getImage() {
        Parcel parcel = transactForResult(15, obtainData());
        RemoteObject wrapper = RemoteObject.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Codes 7, 6, 4 and 2 (body, headline, call to action, advertiser) each reply with a single
     * string.
     */
    public final String getBody() {
        Parcel parcel = transactForResult(7, obtainData());
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    public final String getHeadline() {
        Parcel parcel = transactForResult(6, obtainData());
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    /**
     * Code 5; the binder is wrapped through VideoControllerStub.
     */
    public final VideoControllerHandle getVideoController() {
        Parcel parcel = transactForResult(5, obtainData());
        VideoControllerHandle controller = VideoControllerStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return controller;
    }

    public final String getCallToAction() {
        Parcel parcel = transactForResult(4, obtainData());
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    public final String getAdvertiser() {
        Parcel parcel = transactForResult(2, obtainData());
        String string = parcel.readString();
        parcel.recycle();
        return string;
    }

    /**
     * Code 12; decoded like hasVideoContent.
     */
    public final boolean getOverrideImpressionRecording() {
        Parcel parcel = transactForResult(12, obtainData());
        boolean result = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    /**
     * Code 8 carries no arguments and reads no reply.
     */
    public final void recordImpression() {
        transactNoResult(8, obtainData());
    }
}
