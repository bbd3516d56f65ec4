/*
 * A message type whose only state is the int zzc, which is only read here. Loading the class
 * registers a shared default instance. dynamicMethod is the single hook through which the message
 * runtime asks for initialization status, schema info, a new instance, a builder, the default
 * instance or the parser, chosen by the request's ordinal. parseFrom delegates to the runtime with
 * the default instance as prototype.
 */
package defpackage;

public final class ConfigMessage4
extends GeneratedMessage
implements MessageOrBuilder {
    private static volatile Parser PARSER;
    static final ConfigMessage4 DEFAULT_INSTANCE = new ConfigMessage4();
    private int zzc;

    static {
        GeneratedMessage.registerDefaultInstance(ConfigMessage4.class, DEFAULT_INSTANCE);
    }

    private ConfigMessage4() {
    }

    public static ConfigMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage4 parseFrom(ByteString data, ExtensionRegistry3 extensionRegistry) throws InvalidProtocolBufferException {
        return (ConfigMessage4)GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        MethodToInvoke methodToInvoke = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        // The cases follow the declaration order of MethodToInvoke's constants, so reordering that
        // enum would change which value each request gets; any other ordinal throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ConfigMessage4();
            case 4:
                return new Builder4(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // lazily created parser, double-checked
                Parser parser = PARSER;
                // PARSER is volatile, so a thread that sees it non-null on the lock-free first
                // read also sees the parser fully built; the second read inside the lock ensures
                // only one parser is ever stored.
                if (parser == null) {
                    synchronized (ConfigMessage4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getBitField() {
        return this.zzc;
    }

}
