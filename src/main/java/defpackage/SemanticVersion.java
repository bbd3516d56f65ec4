/*
 * Immutable major.minor.patch triple that can be written to a Parcel. Equality compares all three
 * numbers, and hashCode hashes the same three values, so equal versions hash equally. toString
 * joins the numbers with dots. writeToParcel writes them as fields 1 to 3 inside a header block.
 */
package defpackage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class SemanticVersion extends ParcelableBase {
    public static final Parcelable.Creator<SemanticVersion> CREATOR = new SemanticVersionCreator();

    public final int major;
    public final int minor;
    public final int patch;

    SemanticVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public static SemanticVersion parse(Intent2 intent) {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            if (obj instanceof SemanticVersion) {
                final SemanticVersion semanticVersion = (SemanticVersion) obj;
                // All three parts must match, so 1.2.3 and 1.2.4 are not equal. A null or a
                // different type always gives false.
                if (semanticVersion.patch == patch && semanticVersion.minor == minor && semanticVersion.major == major) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new int[]{major, minor, patch});
    }

    @Override
    public final String toString() {
        // Example: (1, 4, 0) prints "1.4.0". No padding is added, and a negative part prints with
        // its minus sign.
        return this.major + "." + this.minor + "." + this.patch;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int header) {
        // The incoming flags value is replaced by the header position, which endHeader later needs
        // to close the block.
        header = ParcelWriterUtil.beginHeader(parcel);
        final int major = this.major;
        ParcelWriterUtil.writeInt(parcel, 1, major);
        final int minor = this.minor;
        ParcelWriterUtil.writeInt(parcel, 2, minor);
        final int patch = this.patch;
        ParcelWriterUtil.writeInt(parcel, 3, patch);
        ParcelWriterUtil.endHeader(parcel, header);
    }
}
