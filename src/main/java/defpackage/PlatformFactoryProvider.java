/*
 * Chooses an implementation by OS level. API 23 and below get LegacyFactory; newer versions get a
 * FeatureEventReporter wired with eleven dependencies taken from the static ServiceLocator2
 * accessor.
 */
package defpackage;

import android.os.Build;

public final class PlatformFactoryProvider {

  public final FeatureEventListener createPlatformFactory() {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
      return new LegacyFactory();
    }
    ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;
    return new FeatureEventReporter(accessor.getDecoder(), accessor.getEventLogger(), accessor.getEncoder(),
        accessor.getScope(), accessor.getBillingController(), accessor.getDraw(), accessor.getBridge(), accessor.getFont(),
        accessor.getValueStore(), accessor.getOverrideStore(), accessor.getLaunchManager());
  }
}
