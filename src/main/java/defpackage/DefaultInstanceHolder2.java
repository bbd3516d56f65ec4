/*
 * Holds one eagerly created DefaultProvider that every getInstance() caller shares.
 */
package defpackage;

abstract class DefaultInstanceHolder2 {
    private static final DefaultProvider instance = new DefaultProvider();

    static DefaultProvider getInstance() {
        return instance;
    }
}
