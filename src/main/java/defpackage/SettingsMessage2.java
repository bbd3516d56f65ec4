/*
 * Message whose fields default to false, zero, empty strings and empty lists, except mode_, which
 * starts at 4. One default instance is created and registered with LiteMessage at class load, and
 * dynamicMethod serves requests chosen by MessageMethod ordinal, creating a single shared parser
 * on first request.
 */
package defpackage;

public final class SettingsMessage2 extends LiteMessage implements LiteMessageOrBuilder {
    static final SettingsMessage2 DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser published by one thread is seen fully constructed by threads that read
     * it without the lock.
     */
    private static volatile MessageParser PARSER = null;
    private boolean active_;
    private int bitField0_;
    private boolean complete_;
    private boolean enabled_;
    private boolean locked_;
    private int level_;
    private double scale_;
    private String name_ = "";
    private String label_ = "";
    private int mode_ = 4;
    private MessageList items_ = LiteMessage.emptyList();
    private String title_ = "";
    private String description_ = "";
    private MessageList keys_ = LiteMessage.emptyList();
    private boolean visible_;

    static {
        SettingsMessage2 settingsMessage2 = new SettingsMessage2();
        DEFAULT_INSTANCE = settingsMessage2;
        LiteMessage.registerDefaultInstance(SettingsMessage2.class, settingsMessage2);
    }

    private SettingsMessage2() {}

    @Override
    protected final Object dynamicMethod(MessageMethod method, Object input, Object extra) {
        MessageParser parser;
        // Ordinal 0 gives the byte 1, 1 gives null, 2 the message info, 3 a new instance, 4 a new
        // builder, 5 the default instance and 6 the parser; any higher ordinal throws
        // UnsupportedOperationException.
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            Object[] objArr = {"", "", "", ModeVerifier.INSTANCE, "", "", "", "", "", "", XItem.class,
                    "", "", KeyVerifier.INSTANCE, "", "", "", ""};
            return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        if (ordinal != 3) {
            if (ordinal == 4) {
                return new SettingsMessageBuilder(null);
            }
            if (ordinal != 5) {
                if (ordinal != 6) {
                    throw new UnsupportedOperationException();
                }
                // Double-checked locking: once a parser exists the lock is skipped, and the
                // re-read inside the lock makes two threads that both saw null still create only
                // one parser.
                MessageParser cached = PARSER;
                if (cached == null) {
                    synchronized (SettingsMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return cached;
            }
            return DEFAULT_INSTANCE;
        }
        return new SettingsMessage2();
    }
}
