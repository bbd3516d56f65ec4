/*
 * Supplies one fixed configuration message, built once at class load with its tag set to "E";
 * every getConfig call returns that same instance.
 */
package defpackage;

final class DefaultConfigProvider implements ConfigProvider {
    private static final ConfigMessage DEFAULT_CONFIG;

    @Override
    public final ConfigMessage getConfig() {
        return DEFAULT_CONFIG;
    }

    static {
        ConfigMessageBuilder newBuilder = ConfigMessage.newBuilder();
        newBuilder.setTag("E");
        DEFAULT_CONFIG = (ConfigMessage) newBuilder.build();
    }
}
