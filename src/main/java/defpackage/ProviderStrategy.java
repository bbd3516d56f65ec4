package defpackage;

/**
 * How a provider is chosen.
 */
public interface ProviderStrategy {
}
