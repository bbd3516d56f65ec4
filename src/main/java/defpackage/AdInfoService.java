/*
 * Binder-capable interface that starts and stops requests by wrapper, and reports an enabled flag,
 * a version and an app id.
 */
package defpackage;

import android.os.IInterface;

public interface AdInfoService extends IInterface {
   void startRequest(RequestWrapper request, int type);

   void stopRequest(RequestWrapper request);

   boolean isEnabled();

   String getVersion();

   String getAppId();
}
