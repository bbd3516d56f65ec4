package defpackage;

public final class FeatureConfigFactory {
   
    public final FeatureController create() {
        ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;
        Base64Codec codec = accessor.getEncoder();
        // Both keys come from the same encoded literal, so the controller key and the observer key
        // are equal.
        String key = codec.decode("ZmxvYXRpbmdfdHV0b3JpYWw=");
        String observerKey = codec.decode("ZmxvYXRpbmdfdHV0b3JpYWw=");
        return new FeatureController2(accessor.getRepository(), key, accessor.getObserver().forKey(observerKey), accessor.getFormatter(), accessor.getLogger().forKey(key), accessor.getState());
    }
}
