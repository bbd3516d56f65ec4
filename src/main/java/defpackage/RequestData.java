package defpackage;

import android.os.IInterface;

/**
 * Binder object handed to ResultCallback5 with the loaded ad view.
 */
public interface RequestData extends IInterface {
}
