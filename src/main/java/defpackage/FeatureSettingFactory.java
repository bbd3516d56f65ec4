package defpackage;

public final class FeatureSettingFactory {
    public final LocationSettings create() {
        ServiceLocator2.ServiceAccessor accessor;
        accessor = ServiceLocator2.accessor;
        Base64Codec codec = accessor.getEncoder();
        // Both names are decoded on each create(). The registry name also names the worker.
        String registry = codec.decode("ZmxvYXRpbmdfZW5hYmxl");
        String flag = codec.decode("RmxvYXRpbmdFbmFibGVNYW5hZ2Vy");
        return new LocationSettingsManager(registry, accessor.getPreferences().forName(flag), accessor.getMainThread(), accessor.getWorkerThread().getPost(registry), accessor.now());
    }
}
