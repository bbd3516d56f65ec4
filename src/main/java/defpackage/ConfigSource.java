/*
 * Key–value source; each create call returns a new builder implementation.
 */
package defpackage;

public abstract class ConfigSource {
    public abstract String getKey();

    public abstract String getValue();

    public static ConfigSourceBuilder create() {
        return new ConfigSourceBuilderImpl();
    }
}
