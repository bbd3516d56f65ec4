/*
 * Abstract configuration exposing a name and enabled and secure flags. builder() returns a builder
 * preset to enabled and not secure, so callers set only what differs.
 */
package defpackage;

public abstract class ClientConfig {
    public static ClientConfigBuilderBase builder() {
        ClientConfigBuilder clientConfigBuilder = new ClientConfigBuilder();
        clientConfigBuilder.setSecure(false);
        clientConfigBuilder.setEnabled(true);
        return clientConfigBuilder;
    }

    public abstract String getName();

    public abstract boolean isEnabled();

    public abstract boolean isSecure();
}
