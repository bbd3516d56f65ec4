/*
 * Lite message holding a status number, a name and a byte payload. One default instance is created
 * and registered when the class loads. Builders, parsing and the parser all start from that
 * instance. dynamicMethod answers the runtime's generic requests by LiteMethod ordinal, and the
 * static access methods are how builders write fields.
 */
package defpackage;

public final class ConfigMessage extends LiteMessage implements LiteMessageOrBuilder {
    /**
     * Created lazily in dynamicMethod case 6; volatile so that a parser published by one thread is
     * fully visible to others reading it without the lock.
     */
    private static volatile MessageParser parser;
    static final ConfigMessage defaultInstance;
    /**
     * Holds the raw enum number, not the enum; getStatus maps it back.
     */
    int status;
    String name = "";
    ByteData data = ByteData.EMPTY;

    static {
        // The instance is registered with LiteMessage so the shared runtime can look up the
        // default by class.
        ConfigMessage instance = new ConfigMessage();
        defaultInstance = instance;
        LiteMessage.registerDefaultInstance(ConfigMessage.class, instance);
    }

    private ConfigMessage() {
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) defaultInstance.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static ConfigMessage parseFrom(byte[] bArr, ExtensionRegistry3 registry) {
        return (ConfigMessage) LiteMessage.parseMessage(defaultInstance, bArr, registry);
    }

    static void access$100(ConfigMessage message, String name) {
        // getClass() throws NullPointerException on a null name, so the field is never set to
        // null; the same check guards data below.
        name.getClass();
        message.name = name;
    }

    static void access$200(ConfigMessage message, ByteData data) {
        data.getClass();
        message.data = data;
    }

    static void access$300(ConfigMessage message, ConfigStatus status) {
        // Only the enum's number is kept, so a status can round-trip even when this code has no
        // constant for it.
        message.status = status.getNumber();
    }

    @Override
    protected final Object dynamicMethod(LiteMethod method, Object obj, Object obj2) {
        LiteMethod memoizedIsInitialized = LiteMethod.GET_MEMOIZED_IS_INITIALIZED;
        // Dispatch depends on the declaration order of LiteMethod constants. Any ordinal other
        // than 0 to 6 throws UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return LiteMessage.newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(null);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the unlocked read is the fast path, and the second read
                // under the class lock stops two threads from each creating a parser.
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ConfigMessage.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new DefaultParser(defaultInstance);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ConfigStatus getStatus() {
        // forNumber returns null for a number with no matching constant, so for example a status
        // written by a newer sender reads back as UNRECOGNIZED instead of null.
        ConfigStatus configStatus = ConfigStatus.forNumber(this.status);
        return configStatus == null ? ConfigStatus.UNRECOGNIZED : configStatus;
    }

    public final ByteData getData() {
        return this.data;
    }

    public final String getName1() {
        return this.name;
    }
}
