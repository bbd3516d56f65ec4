/*
 * Holds a theme settings message with an integer mode and an optional ThemeConfig whose presence
 * is tracked in bit 0 of bitField0. A single default instance is created and registered with the
 * base class when the class loads. newBuilder, parseFrom and parser all start from that instance.
 * Z answers the base class's requests by ordinal, returning the default instance, new instances,
 * builders or a lazily created parser.
 */
package defpackage;

public final class ThemeSettingsProto extends Gf2 implements vg2 {
    static final ThemeSettingsProto DEFAULT_INSTANCE;
    /**
     * Created on first request in Z and published through this volatile field.
     */
    private static volatile Bg2 PARSER;
    int bitField0;
    ThemeConfig config;
    private int mode;

    static {
        ThemeSettingsProto themeSettingsProto = new ThemeSettingsProto();
        DEFAULT_INSTANCE = themeSettingsProto;
        Gf2.U(ThemeSettingsProto.class, themeSettingsProto);
    }

    private ThemeSettingsProto() {
    }

    public static ThemeSettingsBuilder newBuilder() {
        return (ThemeSettingsBuilder) DEFAULT_INSTANCE.q();
    }

    public static ThemeSettingsProto parseFrom(Ve2 source, pf2 extentionRegistry) throws Uf2 {
        return (ThemeSettingsProto) Gf2.O(DEFAULT_INSTANCE, source, extentionRegistry);
    }

    public static Bg2 parser() {
        return DEFAULT_INSTANCE.x();
    }

    // Sets the config and marks it as present; throws on a null config.
    static void setConfig(ThemeSettingsProto message, ThemeConfig config) {
        config.getClass();
        message.config = config;
        message.bitField0 |= 1;
    }

    @Override
    protected final Object Z(Ff2 method, Object p1, Object p2) {
        // Ordinal 0 yields this byte 1 and ordinal 1 yields null.
        byte b = (byte) 1;
        Ff2 memoizedIsInitialized = Ff2.GET_MEMOIZED_IS_INITIALIZED;
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(b);
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            Object[] objArr = new Object[3];
            objArr[0] = "";
            objArr[b] = "";
            objArr[2] = "";
            return Gf2.C(DEFAULT_INSTANCE, "", objArr);
        }
        if (ordinal == 3) {
            return new ThemeSettingsProto();
        }
        if (ordinal == 4) {
            return new ThemeSettingsBuilder(null);
        }
        // Ordinal 5 returns the shared default instance and ordinal 6 returns the parser; any
        // other ordinal throws.
        if (ordinal != 5) {
            if (ordinal != 6) {
                throw new UnsupportedOperationException();
            }
            Bg2 parser = PARSER;
            if (parser == null) {
                // The field is re-read under the class lock, so only one parser is created even if
                // several threads arrive here together.
                synchronized (ThemeSettingsProto.class) {
                    parser = PARSER;
                    if (parser == null) {
                        Df2 replacement = new Df2(DEFAULT_INSTANCE);
                        PARSER = replacement;
                        parser = replacement;
                    }
                }
            }
            return parser;
        }
        return DEFAULT_INSTANCE;
    }

    public final int getMode() {
        return this.mode;
    }

    public final ThemeConfig getConfig() {
        ThemeConfig themeConfig = this.config;
        if (themeConfig == null) {
            // An unset config reads as ThemeConfig's default instance; check bitField0 to tell an
            // unset config from a default one.
            return ThemeConfig.getDefaultInstance();
        }
        return themeConfig;
    }
}
