/*
 * Message type with a status and two string fields, dispatched through dynamicMethod by the
 * ordinal of the requested operation. A single default instance is created and registered with
 * GeneratedMessageLite when the class loads. The parser is created lazily and shared.
 */
package defpackage;

public final class ProtoSettings2 extends GeneratedMessageLite implements ProtoSettings2OrBuilder {
    static final ProtoSettings2 DEFAULT_INSTANCE;
    private static volatile ProtoParser parser;
    private int bitField0;
    private int status;
    private String name = "";
    private String description = "";

    static {
        // The default instance is registered once so the base class can look it up by class.
        ProtoSettings2 instance = new ProtoSettings2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoSettings2.class, instance);
    }

    private ProtoSettings2() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinal 0 always reports the message as initialized (byte 1). Other ordinals create
        // instances or builders, return the default instance or parser, or return null. Unknown
        // ordinals throw UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoSettings2();
            case 4:
                return new ProtoSettings2Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile field makes the published parser visible
                // to other threads. The local copy avoids a second volatile read on the fast path.
                ProtoParser protoParser;
                protoParser = parser;
                if (protoParser == null) {
                    synchronized (ProtoSettings2.class) {
                        // Read again under the lock, so two threads that both saw null still
                        // create only one parser.
                        protoParser = parser;
                        if (protoParser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            protoParser = parser;
                        }
                    }
                }
                return protoParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
