/*
 * Builder seeded with HeaderMessage.DEFAULT_INSTANCE; each setter calls the inherited x() before
 * writing into the message held in n, then returns this for chaining.
 */
package defpackage;

public final class HeaderBuilder extends Cf2 implements vg2 {
    HeaderBuilder(HeaderMessageAccess builtDataChunk) {
        super(HeaderMessage.DEFAULT_INSTANCE);
    }

    public final HeaderBuilder setMode(int value) {
        x();
        ((HeaderMessage) this.n).mode = value;
        return this;
    }

    public final HeaderBuilder setSettings(HeaderSettings value) {
        x();
        HeaderMessage.setSettings((HeaderMessage) this.n, value);
        return this;
    }
}
