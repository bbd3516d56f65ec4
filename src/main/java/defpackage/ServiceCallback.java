/*
 * Binder callback interface with three methods that deliver result codes, binders, connection data
 * and bundles.
 */
package defpackage;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public interface ServiceCallback extends IInterface {
  void onResult(int resultCode, IBinder binder, ConnectionResultData data);

  void onBundleResult(int resultCode, IBinder binder, Bundle bundle);

  void onNotify(int notificationType, Bundle bundle);
}
