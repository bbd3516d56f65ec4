package defpackage;

/**
 * The builder ConfigSource.create() starts from.
 */
final class ConfigSourceBuilderImpl extends ConfigSourceBuilder {
}
