package defpackage;

import java.util.Arrays;

/**
 * Builds the launch-load initializer over the parts that load their stored state at launch.
 */
public final class RemoteConfigResultCode {

    public InitController create() {
        ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;
        // The parts are handed over in this order; Arrays.asList gives a fixed-size list.
        return new LaunchLoadInitializer(Arrays.asList(accessor.getThemeManager2(), accessor.getAdConfig(),
                accessor.getFullVersionManager(), accessor.getTutorialController(), accessor.getLaunchManager(),
                accessor.getAnalyticsLogger(), accessor.getSearchEngineStore()));
    }
}
