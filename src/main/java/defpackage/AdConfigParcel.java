/*
 * Holds the settings for one ad request and writes them into a Parcel for an interprocess call.
 * The fields are set once in the constructor; poolConfig and requestId are the only ones that can
 * be reassigned later. writeToParcel wraps every field in one header and tags each with a numeric
 * id. Because of that, the id a field is written under matters more than the order of the calls.
 */
package defpackage;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class AdConfigParcel extends ParcelableBase {
    /**
     * Android looks up this static field by name when it rebuilds an instance from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AdConfigParcel> CREATOR = new AdConfigParcelCreator();

    public final Bundle bundle;
    public final AdOverlayHost adOverlayHost;
    public final ApplicationInfo applicationInfo;
    public final String packageName;
    public final List names;
    public final PackageInfo packageInfo;
    public final String versionName;
    public final String adUnitId;
    /**
     * Unlike the other fields, poolConfig and requestId are not final. Whatever they hold when
     * writeToParcel runs is what gets written, not necessarily what was passed to the constructor.
     */
    public PoolConfig poolConfig;
    public String requestId;
    public final boolean isTestRequest;
    public final boolean isDebugBuild;
    public final Bundle extras;

    public AdConfigParcel(Bundle bundle,
                          AdOverlayHost adOverlayHost,
                          ApplicationInfo applicationInfo,
                          String packageName,
                          List names,
                          PackageInfo packageInfo,
                          String versionName,
                          String adUnitId,
                          PoolConfig poolConfig,
                          String requestId,
                          boolean isTestRequest,
                          boolean isDebugBuild,
                          Bundle extras) {
        this.bundle = bundle;
        this.adOverlayHost = adOverlayHost;
        this.packageName = packageName;
        this.applicationInfo = applicationInfo;
        this.names = names;
        this.packageInfo = packageInfo;
        this.versionName = versionName;
        this.adUnitId = adUnitId;
        this.poolConfig = poolConfig;
        this.requestId = requestId;
        this.isTestRequest = isTestRequest;
        this.isDebugBuild = isDebugBuild;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here must be handed to finishObjectHeader at the end. Every field
        // write has to happen between those two calls so that it falls inside this object's
        // header.
        int posInit = ParcelWriterUtil.beginObjectHeader(dest);
        // Each write carries its own field id. Ids 1 to 7 and 9 to 14 are used and id 8 is never
        // written. Changing an id changes which field a reader sees under it.
        ParcelWriterUtil.writeBundle(dest, 1, bundle, false);
        ParcelWriterUtil.writeParcelable(dest, 2, adOverlayHost, flags, false);
        ParcelWriterUtil.writeParcelable(dest, 3, applicationInfo, flags, false);
        ParcelWriterUtil.writeString(dest, 4, packageName, false);
        ParcelWriterUtil.writeList(dest, 5, names, false);
        ParcelWriterUtil.writeParcelable(dest, 6, packageInfo, flags, false);
        ParcelWriterUtil.writeString(dest, 7, versionName, false);
        ParcelWriterUtil.writeString(dest, 9, adUnitId, false);
        ParcelWriterUtil.writeParcelable(dest, 10, poolConfig, flags, false);
        ParcelWriterUtil.writeString(dest, 11, requestId, false);
        // The two boolean writes take neither the flags argument nor the trailing false that the
        // object and string writes pass.
        ParcelWriterUtil.writeBoolean(dest, 12, isTestRequest);
        ParcelWriterUtil.writeBoolean(dest, 13, isDebugBuild);
        ParcelWriterUtil.writeBundle(dest, 14, extras, false);
        // Closes the header that was opened at posInit. If this call is skipped, the header begun
        // above is never completed.
        ParcelWriterUtil.finishObjectHeader(dest, posInit);
    }
}
