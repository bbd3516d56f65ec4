/*
 * Protocol buffer lite message holding a bit field and a byte payload, with one default instance
 * registered when the class loads. Builders, parsing and the parser all start from that default
 * instance. dynamicMethod answers the runtime's requests by method ordinal, returning new
 * instances, builders, the default instance or a parser created once and cached.
 */
package defpackage;

public final class ConfigMessage3 extends LiteMessage implements LiteMessageOrBuilder {
    /**
     * Null until case 6 first runs; volatile so the double-checked locking there publishes a fully
     * built parser to other threads.
     */
    private static volatile MessageParser defaultParser;
    static final ConfigMessage3 DEFAULT_INSTANCE;
    private int bitField;
    ByteBlock payload;

    static {
        // The default instance must exist and be registered before any newBuilder, parseFrom or
        // parser call, since each of them goes through it.
        ConfigMessage3 configMessage3 = new ConfigMessage3();
        DEFAULT_INSTANCE = configMessage3;
        LiteMessage.registerDefaultInstance(ConfigMessage3.class, configMessage3);
    }

    private ConfigMessage3() {
        // A new instance starts with ByteBlock.EMPTY rather than null, so getPayload on a fresh
        // message returns an empty block.
        ByteBlock empty = ByteBlock.EMPTY;
        this.payload = empty;
    }

    public static ConfigMessage3Builder newBuilder() {
        return (ConfigMessage3Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage3 parseFrom(ByteBlock bytes, ExtensionRegistry3 extensionRegistry) throws InvalidMessageException {
        return (ConfigMessage3) LiteMessage.parseMessage(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MessageMethod method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigMessage3();
            case 4:
                return new ConfigMessage3Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = defaultParser;
                if (parser == null) {
                    // The second read inside the lock stops two threads that both saw null from
                    // each creating and storing a parser.
                    synchronized (ConfigMessage3.class) {
                        parser = defaultParser;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            defaultParser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any ordinal outside 0 to 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public final int getBitField() {
        return this.bitField;
    }

    public final ByteBlock getPayload() {
        return this.payload;
    }
}
