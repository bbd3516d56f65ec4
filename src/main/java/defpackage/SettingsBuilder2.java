package defpackage;

/**
 * Settings builder with configuration options
 */
public final class SettingsBuilder2 extends ProtoBuilder
        implements ProtoMessageOrBuilder {

    SettingsBuilder2(SettingsMessageAccess builder) {
        super(SettingsMessage.DEFAULT_INSTANCE);
    }

    /**
     * Sets the major version of settings
     * @param majorVersion the major version
     * @return this builder instance
     */
    public final SettingsBuilder2 setMajorVersion(int majorVersion) {
        copyOnWrite();
        ((SettingsMessage) instance).zze = majorVersion;
        return this;
    }

    /**
     * Sets the configuration settings
     * @param config the configuration settings
     * @return this builder instance
     */
    public final SettingsBuilder2 setConfig(SettingsConfig config) {
        copyOnWrite();
        SettingsMessage.access$100((SettingsMessage) instance, config);
        return this;
    }
}
