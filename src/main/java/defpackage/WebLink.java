/*
 * Parcelable link record that pairs a title and a url with the id kept by MetadataFrame. equals,
 * hashCode and parceling all cover the three fields, while toString shows only the id and url.
 */
package defpackage;

import android.os.Parcel;
import android.os.Parcelable;

public final class WebLink extends MetadataFrame {
    public static final Parcelable.Creator<WebLink> CREATOR = new WebLinkCreator();
    public final String title;
    public final String url;

    /**
     * Reads id, title and url in the same order writeToParcel writes them; changing either order
     * would swap fields when the object is restored.
     */
    WebLink(Parcel parcel) {
        super(parcel.readString());
        int i = Constants2.SDK_INT;
        this.title = parcel.readString();
        this.url = parcel.readString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && WebLink.class == obj.getClass()) {
            WebLink webLink = (WebLink) obj;
            if (id.equals(webLink.id) && Constants2.areEqual(this.title, webLink.title) && Constants2.areEqual(this.url, webLink.url)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds 527 to the id hash, then folds in the title and url with multiplier 31. A null
        // field contributes 0, so with both null the result is (id.hashCode() + 527) * 961.
        int hashCode = id.hashCode() + 527;
        String str = this.title;
        int i = 0;
        int hashCode2 = str != null ? str.hashCode() : 0;
        String str2 = this.url;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return ((hashCode * 31) + hashCode2) * 31 + i;
    }

    @Override
    public final String toString() {
        return id + ": url=" + this.url;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(this.title);
        parcel.writeString(this.url);
    }

    public WebLink(String str, String str2, String str3) {
        super(str);
        this.title = str2;
        this.url = str3;
    }
}
