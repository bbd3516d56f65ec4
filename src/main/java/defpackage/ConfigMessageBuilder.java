/*
 * Builds a ConfigMessage starting from its default instance. Each setter calls copyOnWrite before
 * writing one field of the instance through ConfigMessage's accessors, then returns the builder so
 * calls can be chained.
 */
package defpackage;

public final class ConfigMessageBuilder extends MessageBuilder implements MessageView {
   ConfigMessageBuilder(ConfigMessageMarker marker) {
      super(ConfigMessage.DEFAULT_INSTANCE);
   }

   public final ConfigMessageBuilder setEntry(EntryData entry) {
      this.copyOnWrite();
      ConfigMessage.access$300((ConfigMessage)this.instance, entry);
      return this;
   }

   public final ConfigMessageBuilder setName(String name) {
      this.copyOnWrite();
      ConfigMessage.access$100((ConfigMessage)this.instance, name);
      return this;
   }

   public final ConfigMessageBuilder setMetadata(MetadataData metadata) {
      this.copyOnWrite();
      ConfigMessage.access$200((ConfigMessage)this.instance, metadata);
      return this;
   }
}
