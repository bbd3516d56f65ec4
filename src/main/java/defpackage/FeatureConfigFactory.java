package defpackage;

public final class FeatureConfigFactory {
   
    public final TutorialController create() {
        ServiceLocator2.ServiceAccessor accessor = ServiceLocator2.accessor;
        Base64Codec codec = accessor.getEncoder();
        // Both keys come from the same encoded literal, so the controller key and the preferences key
        // are equal.
        String key = codec.decode("ZmxvYXRpbmdfdHV0b3JpYWw=");
        String observerKey = codec.decode("ZmxvYXRpbmdfdHV0b3JpYWw=");
        return new TutorialController2(accessor.getController(), key, accessor.getPreferences().forName(observerKey), accessor.getMainThread(), accessor.getWorkerThread().getPost(key), accessor.now());
    }
}
