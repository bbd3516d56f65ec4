/*
 * Builds an AdRequestProto starting from its default instance; setFlags calls copyOnWrite first so
 * the write lands on the builder's own message.
 */
package defpackage;

public final class AdRequestProtoBuilder extends LiteMessageBuilder implements LiteMessageView {
    AdRequestProtoBuilder(ProtoBuilderMarker marker) {
        super(AdRequestProto.defaultInstance);
    }

    public final AdRequestProtoBuilder setFlags(int n) {
        this.copyOnWrite();
        ((AdRequestProto) this.instance).flags = n;
        return this;
    }
}
