package defpackage;

/**
 * Supplies configuration.
 */
public interface ConfigProvider {
}
