package defpackage;

import android.os.IInterface;

/**
 * Binder interface that reports a service event together with a string.
 */
public interface ServiceListener extends IInterface {
    void notifyEvent(ServiceEvent event, String str);
}
