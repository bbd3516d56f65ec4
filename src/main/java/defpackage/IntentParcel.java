/*
 * Parcelable request holding either explicit string fields or a ready Intent, plus a callback
 * object and a flag. The two short constructors wrap the callback into a binder and delegate to
 * the full constructor. That constructor unwraps the binder back into the object, so the field
 * always holds the object itself. writeToParcel wraps it again and writes every field under ids 2
 * to 11 inside one object header, which IntentParcelCreator must read with the same ids.
 */
package defpackage;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentParcel extends ParcelableBase {
    public final String packageName;
    public final String className;
    public final String action;
    public final String data;
    public final String type;
    public final String category;
    public final String extra;
    public final Intent intent;
    public final WrappedObject callback;
    public final boolean flag;
    public static final Parcelable.Creator<IntentParcel> CREATOR = new IntentParcelCreator();



    public IntentParcel(String packageName, String className, String action, String data, String type,
                        String category, String extra, Intent intent, IBinder callback, boolean flag) {
        this.packageName = packageName;
        this.className = className;
        this.action = action;
        this.data = data;
        this.type = type;
        this.category = category;
        this.extra = extra;
        this.intent = intent;
        // The binder goes through the stub's asInterface and then unwrap, so callback stores the
        // original object rather than the binder.
        this.callback = ((WrappedObject)ObjectWrapper.unwrap(MediaContentStub.Stub.asInterface(callback)));
        this.flag = flag;
    }



    /**
     * Intent form: all seven string fields are null and flag is false.
     */
    public IntentParcel(Intent intent, WrappedObject callback) {
        this(null, null, null, null, null, null, null,
                intent, ObjectWrapper.wrap(callback).asBinder(), false);
    }

    /**
     * Field form: intent is null and flag is false.
     */
    public IntentParcel(String packageName, String className, String action, String data, String type,
                        String category, String extra, WrappedObject callback) {
        this(packageName, className, action, data, type, category, extra, null, ObjectWrapper.wrap(callback).asBinder(), false);
    }


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        String str = this.packageName;
        // The returned start position is what finishObjectHeader needs, so these two calls must
        // bracket every field write.
        int start = ParcelWriterUtil.beginObjectHeader(parcel);
        ParcelWriterUtil.writeString(parcel, 2, str, false);
        ParcelWriterUtil.writeString(parcel, 3, this.className, false);
        ParcelWriterUtil.writeString(parcel, 4, this.action, false);
        ParcelWriterUtil.writeString(parcel, 5, this.data, false);
        ParcelWriterUtil.writeString(parcel, 6, this.type, false);
        ParcelWriterUtil.writeString(parcel, 7, this.category, false);
        ParcelWriterUtil.writeString(parcel, 8, this.extra, false);
        ParcelWriterUtil.writeParcelable(parcel, 9, this.intent, flags, false);
        // Mirrors the constructor: the stored object is wrapped again so it can travel as a
        // binder.
        ParcelWriterUtil.writeIBinder(parcel, 10, ObjectWrapper.wrap(this.callback).asBinder(), false);
        ParcelWriterUtil.writeBoolean(parcel, 11, this.flag);
        ParcelWriterUtil.finishObjectHeader(parcel, start);
    }
}
