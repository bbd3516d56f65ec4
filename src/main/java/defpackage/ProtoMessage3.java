/*
 * Lite protobuf-style message with no public constructor whose behaviour is reached through
 * dynamicMethod, which switches on the MessageMethod ordinal to return a flag, schema info, new
 * instances, a builder, the shared default instance or a parser. The default instance is
 * registered with LiteMessage during class initialization.
 */
package defpackage;

public final class ProtoMessage3
extends LiteMessage
implements MessageLiteType {
    private static volatile MessageParser parser;
    static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private int bitField0_;
    private int bitField1_;
    private ProtoList firstField_;
    private ProtoList secondField_;

    static {
        // Runs after the field initializer above, so DEFAULT_INSTANCE is already non-null when
        // registered.
        LiteMessage.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    private ProtoMessage3() {
    }

    @Override
    protected final Object dynamicMethod(MessageMethod method, Object arg0, Object arg1) {
        MessageMethod initializedMethod = MessageMethod.GET_MEMOIZED_IS_INITIALIZED;
        // Results depend on MessageMethod ordinal order; reordering that enum changes which value
        // each case returns.
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 yields byte 1.
                return (byte)1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"", "", SourceTypeVerifier.INSTANCE, "", ""};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            // Ordinal 3 makes a new empty message; ordinal 5 returns the shared default instead.
            case 3:
                return new ProtoMessage3();
            case 4:
                return new ProtoMessage3Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the class with a volatile field, so one DefaultParser
                // is created and seen by all threads.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ProtoMessage3.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
            default:
                // Ordinals beyond 6 are rejected.
                throw new UnsupportedOperationException();
        }
    }

}
