/*
 * Protocol-buffer lite message class whose single default instance is registered at class load.
 * Its dynamicMethod answers runtime requests by ordinal with a constant initialization state,
 * message metadata, new instances, builders, the default instance or a lazily built parser.
 */
package defpackage;

public final class ProtoMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int FIELD_ONE = 1;
    public static final int FIELD_TWO = 2;
    public static final int FIELD_THREE = 3;
    public static final int FIELD_FOUR = 4;
    public static final int FIELD_FIVE = 5;
    public static final int FIELD_SIX = 6;
    /**
     * Volatile so that the double-checked locking in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile Parser PARSER;

    private int bitField0;
    private int bitField1;
    private int count;
    private EntryMessage firstValue;
    private EntryMessage secondValue;
    private EntryMessage thirdValue;
    private ProtobufList unknownFields;

    /**
     * Created and registered in the static block so that the runtime can look it up by class.
     */
    static final ProtoMessage2 DEFAULT_INSTANCE;

    private ProtoMessage2() {
        super();
        // Starts as an empty list rather than null.
        this.unknownFields = GeneratedMessageLite.emptyProtobufList();
    }

    static {
        ProtoMessage2 instance = new ProtoMessage2();
        DEFAULT_INSTANCE = instance;

        GeneratedMessageLite.registerDefaultInstance(ProtoMessage2.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke opt, Object obj, Object obj2) {
        MethodToInvoke memoizedIsInitialized = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (opt.ordinal()) {
            case 0:
                // Ordinal 0 always answers the constant 1 and ordinal 1 answers null, whatever the
                // field values are.
                return (byte) 1;

            case 1:
                return null;

            case 2: {
                Object[] objArr = {"", "", "", "", "", "", EntryMessage.class, ""};
                String str = "";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, str, objArr);
            }

            case 3:
                // Ordinals 3 to 5 give a new message, a new builder and the shared default
                // instance, in that order.
                return new ProtoMessage2();

            case 4:
                return new ProtoMessage2Builder();

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                Parser parser = PARSER;

                if (parser == null) {
                    // Synchronizing on the class for classic double-checked locking
                    synchronized (ProtoMessage2.class) {
                        parser = PARSER;
                        // Checked again under the class lock, so only one parser is created even
                        // when several threads pass the first null check.
                        if (parser == null) {
                            Parser df2 = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = df2;
                            parser = df2;
                        }
                    }
                }
                return parser;
            }

            default:
                // Any other ordinal is unsupported.
                throw new UnsupportedOperationException();
        }
    }
}
