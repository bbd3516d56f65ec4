/*
 * Lite protocol message with two int fields, status and revision, and read-only getters. A single
 * default instance is created and registered with LiteMessage when the class loads, and builders
 * and parsing start from it.
 */
package defpackage;

public final class ProtoSettings extends LiteMessage implements MessageContract {
  private int revision_;
  private static volatile MessageParser PARSER;
  int status_;
  static final ProtoSettings DEFAULT_INSTANCE;

  static {
    ProtoSettings defaultInstance = new ProtoSettings();
    DEFAULT_INSTANCE = defaultInstance;
    LiteMessage.registerDefault(ProtoSettings.class, defaultInstance);
  }

  private ProtoSettings() {}

  public static ProtoSettingsBuilder newBuilder() {
    return (ProtoSettingsBuilder) DEFAULT_INSTANCE.newBuilderInstance();
  }

  public static ProtoSettings parseFrom(ByteData data, ExtensionTable extensionRegistry) throws InvalidMessageException {
    return (ProtoSettings) LiteMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  protected final Object dispatchMethod(MessageMethod method, Object arg1, Object arg2) {
    MessageMethod initializedCheck = MessageMethod.GET_MEMOIZED_IS_INITIALIZED;
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          Object[] objects = {"", ""};
          return LiteMessage.newInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new ProtoSettings();
      case 4:
        return new ProtoSettingsBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Double-checked locking on the volatile field: the second read under the class lock
          // ensures only one DefaultParser is created when threads race.
          MessageParser parser = ProtoSettings.PARSER;
          if (parser == null) {
            synchronized (ProtoSettings.class) {
              parser = ProtoSettings.PARSER;
              if (parser == null) {
                parser = new DefaultParser(DEFAULT_INSTANCE);
                ProtoSettings.PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public final int getStatus() {
    return this.status_;
  }

  public final int getRevision() {
    return this.revision_;
  }
}
