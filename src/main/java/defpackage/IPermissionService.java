/*
 * Binder interface for a permission service that carries permission results, registrations,
 * results and intents; most calls pass a MediaContentStub listener.
 */
package defpackage;

import android.content.Intent;
import android.os.IInterface;

public interface IPermissionService extends IInterface {

    void disconnect();

    void onCallback(MediaContentStub listener);

    void onRequestPermissionsResult(String[] perms, int[] grantResults,
            MediaContentStub permissionListener);

    void registerListener(MediaContentStub listener, ResultReceiverStub resultReceiver);

    void sendResult(MediaContentStub listener, String name, String port);

    void startIntent(Intent intent);
}
