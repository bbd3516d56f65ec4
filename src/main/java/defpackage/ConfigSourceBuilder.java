package defpackage;

/**
 * Builder of a ConfigSource.
 */
public abstract class ConfigSourceBuilder {
}
