/*
 * Holds one eagerly created ProviderFactory4 that every getInstance() caller shares.
 */
package defpackage;

abstract class DefaultInstanceHolder1 {
    private static final ProviderFactory4 instance = new ProviderFactory4();

    static ProviderFactory4 getInstance() {
        return instance;
    }
}
