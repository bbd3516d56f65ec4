/*
 * Keeps the secure and enabled flags as set, and each setter returns this builder so calls can be
 * chained.
 */
package defpackage;

/**
 * The builder ClientConfig.builder() starts from.
 */
final class ClientConfigBuilder extends ClientConfigBuilderBase {
    /**
     * False until setSecure is called.
     */
    private boolean secure;
    private boolean enabled;

    @Override
    public final ClientConfigBuilderBase setSecure(boolean secure) {
        this.secure = secure;
        return this;
    }

    @Override
    public final ClientConfigBuilderBase setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
