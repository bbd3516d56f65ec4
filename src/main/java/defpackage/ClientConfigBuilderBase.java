/*
 * Declares the two chainable flag setters that ClientConfigBuilder implements.
 */
package defpackage;

/**
 * Builder of a ClientConfig.
 */
public abstract class ClientConfigBuilderBase {
    public abstract ClientConfigBuilderBase setSecure(boolean secure);

    public abstract ClientConfigBuilderBase setEnabled(boolean enabled);
}
