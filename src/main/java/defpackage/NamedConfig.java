package defpackage;

/**
 * A configuration with a name, as ConfigBuilder6 builds it.
 */
public final class NamedConfig {
    private final String name;

    NamedConfig(ConfigBuilder6 builder, DefaultConstructorMarker marker) {
        // Only the name is taken; neither the builder nor the marker is kept.
        this.name = ConfigBuilder6.nameOf(builder);
    }
}
