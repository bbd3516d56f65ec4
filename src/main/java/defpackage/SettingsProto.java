/*
 * Protobuf-lite message type whose runtime behavior comes from dynamicMethod, which the
 * GeneratedMessageLite base dispatches by MethodToInvoke ordinal. The static initializer creates
 * and registers a single default instance, and the parser is built lazily from that instance.
 */
package defpackage;

public final class SettingsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   static final SettingsProto DEFAULT_INSTANCE;
   private static volatile Parser parser;
   private ProtobufList unknownFields = GeneratedMessageLite.emptyProtobufList();

   static {
      SettingsProto instance = new SettingsProto();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(SettingsProto.class, instance);
   }

   private SettingsProto() {
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinal 0 returns 1 and ordinal 1 returns null. Ordinal 2 returns message info built with
      // ProtoSettings2, 3 a fresh message, 4 a builder and 5 the shared default. Any other ordinal
      // throws.
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            Object[] objects = new Object[]{"", ProtoSettings2.class};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new SettingsProto();
         case 4:
            return new SettingsProtoBuilder(null);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking on the volatile field creates a single
            // DefaultInstanceBasedParser even under concurrent first calls, and later calls take
            // no lock.
            Parser current = parser;
            Parser result = current;
            if (current == null) {
               synchronized (SettingsProto.class) {
                  result = parser;
                  if (result == null) {
                     result = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     parser = result;
                  }
               }
            }

            return result;
         default:
            throw new UnsupportedOperationException();
      }
   }
}
