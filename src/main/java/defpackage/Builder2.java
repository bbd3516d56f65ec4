/*
 * Builder for ConfigMessage that starts from its default instance. Each setter calls copyOnWrite
 * before changing the held instance through ConfigMessage's accessors, then returns this for
 * chaining.
 */
package defpackage;

public final class Builder2
extends GeneratedBuilder
implements MessageOrBuilder {
    Builder2(BuilderParams params) {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }

    public final Builder2 setItem(ItemValue item) {
        this.copyOnWrite();
        ConfigMessage.access$100((ConfigMessage)this.instance, item);
        return this;
    }

    public final Builder2 setFlag(FlagValue flag) {
        this.copyOnWrite();
        ConfigMessage.access$200((ConfigMessage)this.instance, flag);
        return this;
    }
}
