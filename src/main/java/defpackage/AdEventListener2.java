/*
 * Binder-capable callback interface for ad opened, failed-with-message and loaded-with-info
 * events.
 */
package defpackage;

import android.os.IInterface;

public interface AdEventListener2 extends IInterface {
    void onAdOpenedEvent();

    void onAdFailedEvent(String str);

    void onAdLoadedWithInfo(AdInfoParcel info);
}
