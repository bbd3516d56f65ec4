/*
 * Fluent builder over an EventPayloadBuilder message, seeded from its default instance. Each
 * setter calls ensureMutable before writing, then returns this for chaining. setSecondItem and
 * setThirdItem write the same pool event details field, one from a builder it builds first and one
 * from a ready value, so the later call wins.
 */
package defpackage;

public final class ConfigBuilder
        extends AbstractMessageBuilder
        implements MessageOrBuilder
{
    ConfigBuilder()
    {
        super(EventPayloadBuilder.DEFAULT_INSTANCE);
    }

    public ConfigBuilder setFirstItem(EventType paramEventType)
    {
        ensureMutable();
        ((EventPayloadBuilder)this.message).setEventType(paramEventType);
        return this;
    }

    public ConfigBuilder setFourthItem(PoolEventBuilderBuilder paramPoolEventBuilderBuilder)
    {
        ensureMutable();
        ((EventPayloadBuilder)this.message).setPoolEventBuilder((PoolEventBuilder)paramPoolEventBuilderBuilder.build());
        return this;
    }

    public ConfigBuilder setSecondItem(PoolEventDetailsBuilder paramPoolEventDetailsBuilder)
    {
        ensureMutable();
        ((EventPayloadBuilder)this.message).setPoolEventDetails((PoolEventDetails)paramPoolEventDetailsBuilder.build());
        return this;
    }

    public ConfigBuilder setThirdItem(PoolEventDetails paramPoolEventDetails)
    {
        ensureMutable();
        ((EventPayloadBuilder)this.message).setPoolEventDetails(paramPoolEventDetails);
        return this;
    }
}
