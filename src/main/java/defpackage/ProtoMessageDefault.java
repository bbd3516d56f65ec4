package defpackage;

public final class ProtoMessageDefault extends Gf2 implements vg2 {
    static final ProtoMessageDefault DEFAULT_INSTANCE;
    private static volatile Bg2 PARSER;

    static {
        ProtoMessageDefault protoMessageDefault = new ProtoMessageDefault();
        DEFAULT_INSTANCE = protoMessageDefault;
        Gf2.U(ProtoMessageDefault.class, protoMessageDefault);
    }

    private ProtoMessageDefault() {}

    public static ProtoMessageDefault getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessageDefault parseFrom(Ve2 data, pf2 extensionRegistry) throws Uf2 {
        return (ProtoMessageDefault) Gf2.O(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    protected final Object Z(Ff2 method, Object arg0, Object arg1) {
        Bg2 parser;
        Ff2 memoizedIsInitialized = Ff2.GET_MEMOIZED_IS_INITIALIZED;
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            return Gf2.C(DEFAULT_INSTANCE, "\u0000\u0000", null);
        }
        if (ordinal == 3) {
            return new ProtoMessageDefault();
        }
        if (ordinal == 4) {
            return new ProtoMessageDefaultBuilder(null);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            throw new UnsupportedOperationException();
        }
        Bg2 current = PARSER;
        if (current == null) {
            synchronized (ProtoMessageDefault.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new Df2(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
            return parser;
        }
        return current;
    }
}
