/*
 * Exposes configuration values through static getters backed by one shared instance. Each getter
 * calls get on that instance, which asks a supplier built by SupplierUtils.wrap around a
 * ConfigValueSetSupplier and casts the result to ConfigValueSet. The getter then reads one
 * property from it.
 */
package defpackage;

public final class ConfigValues implements ValueSupplier {
    private static ConfigValues instance = new ConfigValues();
    private final ValueSupplier delegate = SupplierUtils.wrap(new ConfigValueSetSupplier());

    public static double getRatio() {
        return ((ConfigValueSet) instance.get()).getRatio();
    }

    public static long getTimeout() {
        return ((ConfigValueSet) instance.get()).getTimeout();
    }

    public static long getMaxSize() {
        return ((ConfigValueSet) instance.get()).getMaxSize();
    }

    public static long getMinSize() {
        return ((ConfigValueSet) instance.get()).getMinSize();
    }

    public static String getName() {
        return ((ConfigValueSet) instance.get()).getName();
    }

    public static boolean isEnabled() {
        return ((ConfigValueSet) instance.get()).isEnabled();
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the delegate returns anything other than a
        // ConfigValueSet.
        return (ConfigValueSet) this.delegate.get();
    }

}
