/*
 * Builder for ConfigMessage whose setters each call copyOnWrite first, so the write lands on the
 * builder's own copy of the message rather than a shared instance, then return the builder for
 * chaining.
 */
package defpackage;

public final class ConfigBuilder5 extends MessageBuilder implements LiteMessageOrBuilder {
    ConfigBuilder5(BuilderAccessMarker marker) {
        super(ConfigMessage.defaultInstance);
    }

    public final ConfigBuilder5 setEntry(String entry) {
        copyOnWrite();
        ConfigMessage.access$100((ConfigMessage) this.instance, entry);
        return this;
    }

    public final ConfigBuilder5 setOption(ByteData option) {
        copyOnWrite();
        ConfigMessage.access$200((ConfigMessage) this.instance, option);
        return this;
    }
}
