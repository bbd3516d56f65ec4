/*
 * Marker binder interface that adds no methods to IInterface.
 */
package defpackage;

import android.os.IInterface;

public interface ListenerBinder extends IInterface {
}
