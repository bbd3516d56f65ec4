package defpackage;

public final class FeatureSettingFactory {
    public final FeatureSetting create() {
        ServiceLocator2.ServiceAccessor accessor;
        accessor = ServiceLocator2.accessor;
        Base64Codec codec = accessor.getEncoder();
        // Both names are decoded on each create(). The registry name also keys the logger.
        String registry = codec.decode("ZmxvYXRpbmdfZW5hYmxl");
        String flag = codec.decode("RmxvYXRpbmdFbmFibGVNYW5hZ2Vy");
        return new FeatureSettingImpl(registry, accessor.getObserver().observe(flag), accessor.getFormatter(), accessor.getLogger().forKey(registry), accessor.getState());
    }
}
