/*
 * Implements ConfigProvider and adds no members of its own.
 */
package defpackage;

public final class NoOpConfigProvider implements ConfigProvider {
}
