/*
 * Protocol buffer lite message with a bit field and a byte payload whose single default instance
 * is registered when the class loads. dynamicMethod serves the runtime's requests by ordinal,
 * handing out new instances, builders, the default instance and a parser created once.
 */
package defpackage;

public final class FlagsMessage extends LiteMessage implements LiteMessageOrBuilder {
    /**
     * Null until case 6 first runs; volatile so the double-checked locking there publishes a fully
     * built parser.
     */
    private static volatile MessageParser defaultParser;
    static final FlagsMessage DEFAULT_INSTANCE;
    private int bitField;
    private ByteBlock payload;

    static {
        // Registration runs at class load, before any parser or builder is requested through the
        // default instance.
        FlagsMessage flagsMessage = new FlagsMessage();
        DEFAULT_INSTANCE = flagsMessage;
        LiteMessage.registerDefaultInstance(FlagsMessage.class, flagsMessage);
    }

    private FlagsMessage() {
        // A new message starts with ByteBlock.EMPTY instead of null for its payload.
        ByteBlock empty = ByteBlock.EMPTY;
        this.payload = empty;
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
                return new FlagsMessage();
            case 4:
                return new FlagsMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = defaultParser;
                if (parser == null) {
                    // The read is repeated under the lock, so only the first of several racing
                    // threads creates the parser.
                    synchronized (FlagsMessage.class) {
                        parser = defaultParser;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            defaultParser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
