package defpackage;

/**
 * The provider strategy used when no other is given.
 */
final class DefaultProviderStrategy implements ProviderStrategy {
}
