/*
 * Builds a ProtoMessage4 starting from its default instance. setCount calls copyOnWrite before
 * writing the count through ProtoMessage4.access$000.
 */
package defpackage;

/**
 * Builder for {@link ProtoMessage4}.
 */
public final class MessageBuilder extends AbstractMessageBuilder implements
    MessageOrBuilder {
  MessageBuilder(MessageOwner messageOwner) {
    super(ProtoMessage4.DEFAULT_INSTANCE);
  }

  public final MessageBuilder setCount(final int value) {
    copyOnWrite();
    ProtoMessage4.access$000((ProtoMessage4) instance, value);
    return this;
  }

}
