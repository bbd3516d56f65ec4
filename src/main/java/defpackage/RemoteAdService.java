/*
 * Android IInterface for reading state from a remote service, registering a listener with it,
 * configuring it and switching it on or off.
 */
package defpackage;

import android.os.IInterface;

public interface RemoteAdService extends IInterface {

    MessageTarget getStatus();

    RegistrationState getPreferences();

    void registerListener(RemoteListener remoteListener);

    void setConfig(MediaContentStub mediaContentStub, RemoteCallback remoteCallback);

    void setEnabled(boolean z);
}
