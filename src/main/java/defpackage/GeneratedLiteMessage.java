/*
 * A lite protocol-buffer message whose single dynamicMethod answers requests selected by a
 * LiteMethod ordinal. Depending on the ordinal it returns a constant byte, null, schema info, a
 * fresh instance, a builder, the shared default instance or a shared parser.
 */
package defpackage;

public final class GeneratedLiteMessage extends LiteMessage implements LiteMessageOrBuilder {
    private static volatile LiteParser PARSER;
    static final GeneratedLiteMessage DEFAULT_INSTANCE = new GeneratedLiteMessage();
    private int flags;
    private int size;
    private String label = "";
    private LiteList items = LiteMessage.emptyList();
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    public static final int VALUE_THREE = 3;

    static {
        // Static initializers run in text order, so DEFAULT_INSTANCE is already assigned when it
        // is registered here at class load.
        LiteMessage.registerDefaultInstance(GeneratedLiteMessage.class, DEFAULT_INSTANCE);
    }

    private GeneratedLiteMessage() {
    }

    @Override
    protected final Object dynamicMethod(LiteMethod method, Object firstArg, Object secondArg) {
        switch(method.ordinal()) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                return null;
            }
            case 2: {
                EnumVerifier verifier = ItemKind.verifier();
                Object[] objects = {"", "", "", ItemMessage.class, "", verifier};
                // Schema info is built against DEFAULT_INSTANCE, and the object array passes
                // ItemMessage.class and ItemKind's EnumVerifier to the runtime along with the
                // other entries.
                return LiteMessage.newMessageInfo(GeneratedLiteMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new GeneratedLiteMessage();
            }
            case 4: {
                return new GeneratedLiteMessageBuilder();
            }
            case 5: {
                return GeneratedLiteMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                LiteParser parser = GeneratedLiteMessage.PARSER;
                // This is double-checked locking. The volatile read skips the lock once PARSER is
                // set, and the second read inside the lock stops two threads from each creating a
                // parser.
                if(parser == null) {
                    synchronized(GeneratedLiteMessage.class) {
                        parser = GeneratedLiteMessage.PARSER;
                        if(parser == null) {
                            parser = new DefaultInstanceParser(GeneratedLiteMessage.DEFAULT_INSTANCE);
                            GeneratedLiteMessage.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
        }

        // Any ordinal without a case throws.
        throw new UnsupportedOperationException();
    }
}
