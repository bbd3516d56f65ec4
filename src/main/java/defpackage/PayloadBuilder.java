package defpackage;

/**
 * Builder for ThemeConfig that starts from its DEFAULT_INSTANCE. Setters call x() first, write
 * through ThemeConfig's static setters, and return this.
 */
public final class PayloadBuilder extends Cf2 implements vg2 {
    PayloadBuilder(ThemeConfigAccess builtDataChunk) {
        super(ThemeConfig.DEFAULT_INSTANCE);
    }

    public final PayloadBuilder setPayload(ConfigMessage value) {
        x();
        ThemeConfig.setPayload((ThemeConfig) this.n, value);
        return this;
    }

    public final PayloadBuilder setName(String value) {
        x();
        ThemeConfig.setName((ThemeConfig) this.n, value);
        return this;
    }
}
