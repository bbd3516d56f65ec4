/*
 * Lite protobuf-style message with a nested config, five int fields and a presence bit field. The
 * generated runtime reaches all behaviour through dynamicMethod, which by mode returns
 * initialization status, schema info, a new instance, a builder, the shared default instance or a
 * lazily created parser.
 */
package defpackage;

public final class ConfigMessage5 extends LiteMessage implements LiteMessageOrBuilder {
    static final ConfigMessage5 DEFAULT_INSTANCE;
    public static final int FIELD_TYPE_ONE = 1;
    public static final int FIELD_TYPE_TWO = 2;
    public static final int FIELD_TYPE_THREE = 3;
    public static final int FIELD_TYPE_FOUR = 4;
    public static final int FIELD_TYPE_FIVE = 5;
    private static volatile MessageParser PARSER;
    private int bitField;
    private ConfigDetails nestedConfig;
    private int valueA;
    private int valueB;
    private int valueC;
    private int thresholdValue;

    private ConfigMessage5() {
        // The threshold starts at 1000 rather than zero, so every new instance, including the
        // default instance, carries that value until it is changed.
        this.thresholdValue = 1000;
    }

    static {
        // Registering the default instance during class initialization lets the runtime find it by
        // class before any message is parsed or built.
        ConfigMessage5 instance = new ConfigMessage5();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(ConfigMessage5.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MessageMethod mode, Object o, Object o2) {
        Object[] args;
        // Modes are matched by ordinal, so the declaration order of MessageMethod constants must
        // stay in step with these case numbers.
        switch (mode.ordinal()) {
            case 0:
                // Returning 1 reports the message as initialized, because it has no required
                // fields to check.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Supplies the object array that pairs with the schema string when message info is
                // built.
                args = new Object[]{ "", "", ConfigTypeEnum.verifier(), "", "", "", "" };
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", args);
            case 3:
                return new ConfigMessage5();
            case 4:
                return new ConfigMessage5Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field lets the unsynchronized first read
                // see a fully built parser, and the second read inside the lock stops two threads
                // from each creating one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized(ConfigMessage5.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(ConfigMessage5.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
