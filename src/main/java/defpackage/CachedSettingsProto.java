package defpackage;

/**
 * Cache container for app settings configuration
 */
public final class CachedSettingsProto extends ProtoMessage
        implements ProtoMessageOrBuilder {

    /**
     * Version of cached settings information; the field name is resolved by the proto runtime
     */
    int zzc;

    private CachedSettingsProto() {
    }

    /**
     * Creates a new builder for CachedSettingsProto
     * @return a new builder instance
     */
    public static CachedSettingsBuilder newBuilder() {
        return (CachedSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Gets version of cached settings information
     * @return the cached settings version
     */
    public final int getVersion() {
        return zzc;
    }

    @Override
    protected final Object dynamicMethod(ProtoMethod method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{""};
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new CachedSettingsProto();
            case 4:
                return new CachedSettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser p = PARSER;
                if (p == null) {
                    synchronized (CachedSettingsProto.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile ProtoParser PARSER;

    /**
     * Default instance of CachedSettingsProto
     */
    static final CachedSettingsProto DEFAULT_INSTANCE;

    /**
     * Gets the default instance of CachedSettingsProto
     * @return the default instance
     */
    public static CachedSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        CachedSettingsProto defaultInstance = new CachedSettingsProto();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(CachedSettingsProto.class, defaultInstance);
    }
}
