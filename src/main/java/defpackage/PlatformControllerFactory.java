/*
 * Selects one onboarding controller from five by API level.
 */
package defpackage;

import android.app.Activity;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

/** Picks the {@link OnBoardingController} implementation matching the device's API level. */
public final class PlatformControllerFactory {
   public final OnBoardingController createController(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      int sdkInt = Build.VERSION.SDK_INT;
      // Thresholds are checked from highest down, so API 28 fails 30 but meets 26 and gets
      // Api26Controller, and anything below 21 gets LegacyController.
      return sdkInt >= 30 ? new Api30Controller(activity)
            : sdkInt >= 26 ? new Api26Controller(activity)
            : sdkInt >= 23 ? new Api23Controller(activity)
            : sdkInt >= 21 ? new Api21Controller(activity) : new LegacyController(activity);
   }
}
