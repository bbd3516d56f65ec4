/*
 * Holds one ProviderHolder made at class load; instance() returns that same object on every call.
 */
package defpackage;

/**
 * Holds the one ProviderHolder.
 */
final class ProviderHolderSingleton {
    private static final ProviderHolder INSTANCE = new ProviderHolder();

    private ProviderHolderSingleton() {
    }

    static ProviderHolder instance() {
        return INSTANCE;
    }
}
