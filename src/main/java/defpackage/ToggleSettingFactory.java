/*
 * Builds a ToggleSettingImpl from services in ServiceLocator2. registry and flag are decoded from
 * the same input and so hold equal names: flag is used for the observer lookup and registry for
 * the logger key.
 */
package defpackage;

public final class ToggleSettingFactory {
    public final ToggleSetting create() {
        ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;
        Base64Codec codec = accessor.getEncoder();
        String registry = codec.decode("YWRfYmxvY2tlcl9lbmFibGU=");
        String flag = codec.decode("YWRfYmxvY2tlcl9lbmFibGU=");
        return new ToggleSettingImpl(registry, accessor.getObserver().observe(flag), accessor.getFormatter(), accessor.getLogger().forKey(registry), accessor.getState());
    }
}
