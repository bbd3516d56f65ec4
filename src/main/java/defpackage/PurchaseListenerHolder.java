/*
 * Binder interface with one callback receiving an app event's name and info.
 */
package defpackage;

import android.os.IInterface;

public interface PurchaseListenerHolder extends IInterface {

    void onAppEvent(String name, String info);
}
