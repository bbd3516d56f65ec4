/*
 * Fluent builder holding one name, which stays null until setName is called; build passes the
 * builder itself to a new NamedConfig, and nameOf exposes the name to classes in the package.
 */
package defpackage;

public final class ConfigBuilder6 {
    private String name;

    static String nameOf(ConfigBuilder6 builder) {
        return builder.name;
    }

    public final NamedConfig build() {
        return new NamedConfig(this, null);
    }

    public final ConfigBuilder6 setName(String name) {
        this.name = name;
        return this;
    }
}
