/*
 * Rebuilds a ResponseParcel from a parcel that stores it as a bounded block of id-tagged fields.
 * fromParcel gets the block's end from the header, then loops over field headers. Each field id
 * selects the ParcelReader read whose result fills one local, and ids with no handler are skipped.
 * Fields never seen keep their defaults; once the loop exits the end position is checked, and
 * every local goes to the ResponseParcel constructor in one call. createFromParcel and newArray
 * adapt this to the Parcelable.Creator contract.
 */
package defpackage;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Implements the raw Parcelable.Creator, so createFromParcel returns Object and newArray returns
 * Object[]; fromParcel gives typed static access to the same parsing.
 */
public final class ResponseParcelCreator implements Parcelable.Creator {
    public static final ResponseParcel fromParcel(Parcel parcel) {
        // The returned end position bounds the loop below, which reads fields until the parcel
        // position reaches it.
        int end = ParcelReader.readHeader(parcel);
        // Object-typed values start as null, so any id the parcel lacks reaches the constructor as
        // null.
        Bundle bundleField2 = null;
        AdRequestOptions requestOptions = null;
        AdSizeInfo sizeInfo = null;
        String stringField5 = null;
        ApplicationInfo applicationInfo = null;
        PackageInfo packageInfo = null;
        String stringField8 = null;
        String stringField9 = null;
        String stringField10 = null;
        AdOverlayHost overlayHost = null;
        Bundle bundleField12 = null;
        ArrayList listField14 = null;
        Bundle bundleField15 = null;
        String stringField21 = null;
        String stringField26 = null;
        ArrayList listField27 = null;
        String stringField28 = null;
        NativeOptionsInfo nativeOptions = null;
        ArrayList listField30 = null;
        String stringField33 = null;
        String stringField39 = null;
        String stringField41 = null;
        Bundle bundleField44 = null;
        String stringField45 = null;
        SignalInfo signalInfo = null;
        Bundle bundleField48 = null;
        String stringField49 = null;
        String stringField50 = null;
        String stringField51 = null;
        ArrayList listField53 = null;
        String stringField54 = null;
        ArrayList listField55 = null;
        ArrayList listField60 = null;
        String stringField61 = null;
        ConsentInfo consentInfo = null;
        String stringField64 = null;
        Bundle bundleField65 = null;
        // Primitive values start at 0, 0.0f or false under the same rule; these declarations are
        // grouped by type, not by id.
        long longField25 = 0;
        long longField31 = 0;
        int intField1 = 0;
        int intField13 = 0;
        boolean boolField16 = false;
        int intField18 = 0;
        int intField19 = 0;
        float floatField20 = 0.0f;
        float floatField34 = 0.0f;
        boolean boolField40 = false;
        int intField35 = 0;
        int intField36 = 0;
        boolean boolField37 = false;
        boolean boolField42 = false;
        int intField43 = 0;
        boolean boolField47 = false;
        boolean boolField52 = false;
        int intField56 = 0;
        boolean boolField57 = false;
        boolean boolField58 = false;
        boolean boolField59 = false;
        // Fields may arrive in any order, and each pass handles one field header; a repeated id
        // simply overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            // The header is read before dispatch and then passed to whichever read or skip call
            // handles the field.
            int header = ParcelReader.readFieldHeader(parcel);
            // Ids 17, 24, 32, 38 and 62 have no case and, like any id above 65, fall to the
            // default branch.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    // Int ids are 1, 13, 18, 19, 35, 36, 43 and 56.
                    intField1 = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // Bundle ids are 2, 12, 15, 44, 48 and 65.
                    bundleField2 = ParcelReader.readBundle(parcel, header);
                    break;
                case 3:
                    // Nested parcelable ids are 3, 4, 6, 7, 11, 29, 46 and 63. Each passes its
                    // type's CREATOR so the reader can build the object, and the result is cast
                    // back to the local's type.
                    requestOptions = (AdRequestOptions) ParcelReader.readParcelable(parcel, header, AdRequestOptions.CREATOR);
                    break;
                case 4:
                    sizeInfo = (AdSizeInfo) ParcelReader.readParcelable(parcel, header, AdSizeInfo.CREATOR);
                    break;
                case 5:
                    // String ids are 5, 8, 9, 10, 21, 26, 28, 33, 39, 41, 45, 49, 50, 51, 54, 61
                    // and 64.
                    stringField5 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    applicationInfo = (ApplicationInfo) ParcelReader.readParcelable(parcel, header, ApplicationInfo.CREATOR);
                    break;
                case 7:
                    packageInfo = (PackageInfo) ParcelReader.readParcelable(parcel, header, PackageInfo.CREATOR);
                    break;
                case 8:
                    stringField8 = ParcelReader.readString(parcel, header);
                    break;
                case 9:
                    stringField9 = ParcelReader.readString(parcel, header);
                    break;
                case 10:
                    stringField10 = ParcelReader.readString(parcel, header);
                    break;
                case 11:
                    overlayHost = (AdOverlayHost) ParcelReader.readParcelable(parcel, header, AdOverlayHost.CREATOR);
                    break;
                case 12:
                    bundleField12 = ParcelReader.readBundle(parcel, header);
                    break;
                case 13:
                    intField13 = ParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    // List ids 14, 27, 30, 55 and 60 use readArrayList; id 53 alone uses
                    // readTypedArrayList.
                    listField14 = ParcelReader.readArrayList(parcel, header);
                    break;
                case 15:
                    bundleField15 = ParcelReader.readBundle(parcel, header);
                    break;
                case 16:
                    // Boolean ids are 16, 37, 40, 42, 47, 52 and 57 to 59.
                    boolField16 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    intField18 = ParcelReader.readInt(parcel, header);
                    break;
                case 19:
                    intField19 = ParcelReader.readInt(parcel, header);
                    break;
                case 20:
                    // Float ids are 20 and 34.
                    floatField20 = ParcelReader.readFloat(parcel, header);
                    break;
                case 21:
                    stringField21 = ParcelReader.readString(parcel, header);
                    break;
                // Ids 22 and 23 are skipped along with every unhandled id, so an unrecognised
                // field is passed over instead of ending the parse. For example, with a parcel
                // holding id 5 then id 99, stringField5 is set, 99 is skipped, and every other
                // value keeps its default.
                case 22:
                case 23:
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
                case 25:
                    // Long ids are 25 and 31.
                    longField25 = ParcelReader.readLong(parcel, header);
                    break;
                case 26:
                    stringField26 = ParcelReader.readString(parcel, header);
                    break;
                case 27:
                    listField27 = ParcelReader.readArrayList(parcel, header);
                    break;
                case 28:
                    stringField28 = ParcelReader.readString(parcel, header);
                    break;
                case 29:
                    nativeOptions = (NativeOptionsInfo) ParcelReader.readParcelable(parcel, header, NativeOptionsInfo.CREATOR);
                    break;
                case 30:
                    listField30 = ParcelReader.readArrayList(parcel, header);
                    break;
                case 31:
                    longField31 = ParcelReader.readLong(parcel, header);
                    break;
                case 33:
                    stringField33 = ParcelReader.readString(parcel, header);
                    break;
                case 34:
                    floatField34 = ParcelReader.readFloat(parcel, header);
                    break;
                case 35:
                    intField35 = ParcelReader.readInt(parcel, header);
                    break;
                case 36:
                    intField36 = ParcelReader.readInt(parcel, header);
                    break;
                case 37:
                    boolField37 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 39:
                    stringField39 = ParcelReader.readString(parcel, header);
                    break;
                case 40:
                    boolField40 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 41:
                    stringField41 = ParcelReader.readString(parcel, header);
                    break;
                case 42:
                    boolField42 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 43:
                    intField43 = ParcelReader.readInt(parcel, header);
                    break;
                case 44:
                    bundleField44 = ParcelReader.readBundle(parcel, header);
                    break;
                case 45:
                    stringField45 = ParcelReader.readString(parcel, header);
                    break;
                case 46:
                    signalInfo = (SignalInfo) ParcelReader.readParcelable(parcel, header, SignalInfo.CREATOR);
                    break;
                case 47:
                    boolField47 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 48:
                    bundleField48 = ParcelReader.readBundle(parcel, header);
                    break;
                case 49:
                    stringField49 = ParcelReader.readString(parcel, header);
                    break;
                case 50:
                    stringField50 = ParcelReader.readString(parcel, header);
                    break;
                case 51:
                    stringField51 = ParcelReader.readString(parcel, header);
                    break;
                case 52:
                    boolField52 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 53:
                    listField53 = ParcelReader.readTypedArrayList(parcel, header);
                    break;
                case 54:
                    stringField54 = ParcelReader.readString(parcel, header);
                    break;
                case 55:
                    listField55 = ParcelReader.readArrayList(parcel, header);
                    break;
                case 56:
                    intField56 = ParcelReader.readInt(parcel, header);
                    break;
                case 57:
                    boolField57 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 58:
                    boolField58 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 59:
                    boolField59 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 60:
                    listField60 = ParcelReader.readArrayList(parcel, header);
                    break;
                case 61:
                    stringField61 = ParcelReader.readString(parcel, header);
                    break;
                case 63:
                    consentInfo = (ConsentInfo) ParcelReader.readParcelable(parcel, header, ConsentInfo.CREATOR);
                    break;
                case 64:
                    stringField64 = ParcelReader.readString(parcel, header);
                    break;
                case 65:
                    bundleField65 = ParcelReader.readBundle(parcel, header);
                    break;
            }
        }
        // Runs with the same end once the loop exits, checking the final position against it
        // before the object is built.
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow the constructor's parameter order, which is mostly by id but puts
        // boolField40 right after floatField34 and before intField35. Many neighbours share a
        // type, so a reordering here would still compile and fill the wrong fields.
        return new ResponseParcel(intField1, bundleField2, requestOptions, sizeInfo, stringField5, applicationInfo, packageInfo, stringField8, stringField9, stringField10, overlayHost, bundleField12, intField13, listField14, bundleField15, boolField16, intField18, intField19, floatField20, stringField21, longField25, stringField26, listField27, stringField28, nativeOptions, listField30, longField31, stringField33, floatField34, boolField40, intField35, intField36, boolField37, stringField39, stringField41, boolField42, intField43, bundleField44, stringField45, signalInfo, boolField47, bundleField48, stringField49, stringField50, stringField51, boolField52, listField53, stringField54, listField55, intField56, boolField57, boolField58, boolField59, listField60, stringField61, consentInfo, stringField64, bundleField65);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Delegates to the static parser, so both entry points build objects the same way.
        return fromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a ResponseParcel array typed at run time, with every one of its size slots null.
        return new ResponseParcel[size];
    }
}
