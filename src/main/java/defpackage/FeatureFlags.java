/*
 * Exposes static flag checks backed by one shared instance that the static initializer creates.
 * Its provider wraps a FlagValuesFactory through SingletonProviders.memoize, and each check reads
 * the FlagValues through get().
 */
package defpackage;

public final class FeatureFlags implements sb0 {
    private final sb0 provider;

    private static FeatureFlags instance;

    public FeatureFlags() {
        this.provider = SingletonProviders.memoize(new FlagValuesFactory());
    }

    @Override
    public final Object get() {
        return (FlagValues)this.provider.get();
    }

    public static boolean isEnabled(){
        return ((FlagValues)instance.get()).isEnabled();
    }

    public static boolean isAllowed() {
        return ((FlagValues)instance.get()).isAllowed();
    }

    public static boolean isActive() {
        return ((FlagValues)instance.get()).isActive();
    }

    static {
        FeatureFlags.instance = new FeatureFlags();
    }
}
