/*
 * Message class with one shared default instance, created and registered with BaseLiteMessage when
 * the class loads.
 */
package defpackage;

public final class ConfigMessage2 extends BaseLiteMessage implements BaseLiteMessageOrBuilder {
    static final ConfigMessage2 DEFAULT_INSTANCE;
    private int version_;
    private int count_;

    static {
        ConfigMessage2 configMessage = new ConfigMessage2();
        DEFAULT_INSTANCE = configMessage;
        BaseLiteMessage.registerDefaultInstance(ConfigMessage2.class, configMessage);
    }

    private ConfigMessage2() {}

    /**
     * Dispatches on code i: 1 gives the byte 1, 3 the message info built from DEFAULT_INSTANCE, 4
     * a fresh instance, 5 a new builder and 6 the default instance; any other code, such as 2,
     * fails every test and returns null.
     */
    @Override
    protected final Object dynamicMethod(int i, Object input, Object extra) {
        if (i - 1 != 0) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i != 6) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ConfigMessageBuilder(null);
                }
                return new ConfigMessage2();
            }
            return BaseLiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }
}
