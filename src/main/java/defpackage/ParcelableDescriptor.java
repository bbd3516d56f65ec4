/*
 * Parcelable wrapper around an optional file descriptor plus closed, rewound and sealed flags and
 * a timestamp. The flags and timestamp are fixed at construction, while the descriptor can be
 * handed out once through detachStream, which then clears it. Every accessor takes the instance
 * lock, so writeToParcel reads each field under the same lock that detachStream uses.
 */
package defpackage;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.InputStream;

public final class ParcelableDescriptor extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableDescriptor> CREATOR = new ParcelableDescriptorCreator();

    /**
     * Not final because detachStream clears it after the first handoff.
     */
    private ParcelFileDescriptor descriptor;
    private final boolean closed;
    private final boolean rewound;
    private final long timestamp;
    private final boolean sealed;

    public ParcelableDescriptor() {
        // The default instance has no descriptor, all flags false and a timestamp of 0.
        this(null, false, false, 0L, false);
    }

    // Accessors
    public final synchronized boolean isClosed() {
        return this.closed;
    }

    public final boolean hasDescriptor() {
        ParcelFileDescriptor d;
        synchronized (this) {
            d = this.descriptor;
        }
        return d != null;
    }

    public final synchronized boolean isRewound() {
        return this.rewound;
    }

    public final synchronized boolean isSealed() {
        return this.sealed;
    }

    public final synchronized long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the fields under ids 2 through 6 between a header start and finish; the returned
        // start position is needed to finish the header.
        int start = ParcelWriterUtil.beginObjectHeader(parcel);
        ParcelWriterUtil.writeParcelable(parcel, 2, this.getDescriptorInternal(), flags, false);
        ParcelWriterUtil.writeBoolean(parcel, 3, this.isClosed());
        ParcelWriterUtil.writeBoolean(parcel, 4, this.isRewound());
        ParcelWriterUtil.writeLong(parcel, 5, this.getTimestamp());
        ParcelWriterUtil.writeBoolean(parcel, 6, this.isSealed());
        ParcelWriterUtil.finishObjectHeader(parcel, start);
    }

    final synchronized ParcelFileDescriptor getDescriptorInternal() {
        return this.descriptor;
    }

    public final synchronized InputStream detachStream() {
        // With no descriptor, or after an earlier detach, this returns null.
        if (this.descriptor == null) {
            return null;
        }
        // We use AutoCloseInputStream to ensure the
        // ParcelFileDescriptor is closed when the InputStream is closed.
        ParcelFileDescriptor.AutoCloseInputStream inputStream = new ParcelFileDescriptor.AutoCloseInputStream(this.descriptor);
        // Cleared so the returned stream alone owns the descriptor; later detach calls return null
        // and later parcels carry no descriptor.
        this.descriptor = null;
        return inputStream;
    }

    public ParcelableDescriptor(ParcelFileDescriptor descriptor, boolean closed, boolean rewound, long timestamp, boolean sealed) {
        this.descriptor = descriptor;
        this.closed = closed;
        this.rewound = rewound;
        this.timestamp = timestamp;
        this.sealed = sealed;
    }
}
