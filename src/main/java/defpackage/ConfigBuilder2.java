/*
 * Builder for ConfigEntry messages. Each setter calls ensureMutable before writing into the
 * wrapped message, then returns the builder so calls can be chained.
 */
package defpackage;

public final class ConfigBuilder2 extends MessageBuilder implements LiteMessageOrBuilder {
    ConfigBuilder2(BaseHelper marker) {
        super(ConfigEntry.defaultInstance);
    }

    public final ConfigBuilder2 setPayload(ByteData data) {
        ensureMutable();
        ((ConfigEntry) this.message).payload = data;
        return this;
    }

    public final ConfigBuilder2 setMetadata(ConfigMetadata metadata) {
        ensureMutable();
        ConfigEntry.access$100((ConfigEntry) this.message, metadata);
        return this;
    }
}
