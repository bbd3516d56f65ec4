package defpackage;

/**
 * Message builder; every setter copies the shared instance before mutating it, so the default
 * instance is never changed.
 */
public final class ConfigBuilder extends MessageBuilder implements MessageView {
   ConfigBuilder(ConfigMessageMarker marker) {
      super(ConfigMessage.DEFAULT_INSTANCE);
   }

   public final ConfigBuilder setEntry(EntryData entry) {
      this.copyOnWrite();
      ConfigMessage.access$300((ConfigMessage)this.instance, entry);
      return this;
   }

   public final ConfigBuilder setName(String name) {
      this.copyOnWrite();
      ConfigMessage.access$100((ConfigMessage)this.instance, name);
      return this;
   }

   public final ConfigBuilder setMetadata(MetadataData metadata) {
      this.copyOnWrite();
      ConfigMessage.access$200((ConfigMessage)this.instance, metadata);
      return this;
   }
}
