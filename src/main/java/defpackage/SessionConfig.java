/*
 * Holds a protobuf-lite message with a list of byte strings, a byte-string payload, and version
 * and mode numbers that both start at 1. Package-level static helpers change an instance in place
 * and record field presence in bitField. dynamicMethod answers the runtime's requests for the
 * default instance, new instances, builders, message info and the parser.
 */
package defpackage;

public final class SessionConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Created and registered once at class load; newBuilder and the parser both start from this
     * shared instance.
     */
    static final SessionConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    static {
        SessionConfig config = new SessionConfig();
        DEFAULT_INSTANCE = config;
        GeneratedMessageLite.registerDefaultInstance(SessionConfig.class, config);
    }

    public static SessionConfigBuilder newBuilder() {
        return (SessionConfigBuilder)DEFAULT_INSTANCE.createBuilder();
    }
    int bitField;
    ProtobufList entries;
    ByteString data;
    private int version;
    int mode;

    private SessionConfig() {
        this.entries = GeneratedMessageLite.emptyProtobufList();
        this.data = ByteString.EMPTY;
        this.version = 1;
        this.mode = 1;
    }

    /**
     * Unlike the scalar setters, this sets no presence bit, so bitField is unchanged by appends.
     */
    static void addEntry(SessionConfig config, ByteString value) {
        ProtobufList entries = config.entries;
        // Copy the list before the first write if it is still immutable.
        if (!entries.isModifiable()) {
            config.entries = GeneratedMessageLite.mutableCopy(entries);
        }
        config.entries.add(value);
    }

    static void setData(SessionConfig config, ByteString data) {
        // A fresh instance with bitField 0 ends with bitField 1 here.
        config.bitField |= 1;
        config.data = data;
    }

    static void setMode(SessionConfig config, SessionMode sessionMode) {
        // Stores the enum's number rather than the enum; after setData and setMode, bitField is 1
        // | 4 = 5.
        config.mode = sessionMode.getNumber();
        config.bitField |= 4;
    }

    @Override  // GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke dynamicMethodIdentifier, Object arg1, Object arg2) {
        // Each ordinal selects one runtime request, and any other ordinal throws.
        switch(dynamicMethodIdentifier.ordinal()) {
        case 0: {
            // Always reports 1, so the message counts as initialized; case 1 ignores the value it
            // is given.
            return (byte)1;
        }
        case 1: {

            return null;
        }
        case 2: {
            Object[] value = new Object[]{"", "", "", "", VersionVerifier.INSTANCE, "", ModeVerifier.INSTANCE};
            return GeneratedMessageLite.newMessageInfo(SessionConfig.DEFAULT_INSTANCE, "", value);
        }
        case 3: {
            // Starts from the constructor defaults, so the list is empty and version and mode are
            // 1.
            return new SessionConfig();
        }
        case 4: {
            return new SessionConfigBuilder(null);
        }
        case 5: {
            return SessionConfig.DEFAULT_INSTANCE;
        }
        case 6: {
            // Lazily create the parser with double-checked locking.
            Parser parser = SessionConfig.PARSER;
            if(parser == null) {
                synchronized(SessionConfig.class) {
                    parser = SessionConfig.PARSER;
                    if(parser == null) {
                        parser = new DefaultInstanceBasedParser(SessionConfig.DEFAULT_INSTANCE);
                        SessionConfig.PARSER = parser;
                    }
                }
            }

            return parser;
        }
        default: {
            throw new UnsupportedOperationException();
        }
        }
    }
}
