package defpackage;

/**
 * The store ProviderFactory4 provides.
 */
public final class DefaultStore {
}
