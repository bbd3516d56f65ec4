/*
 * Holds one eagerly created SharedProvider that every getInstance() caller shares.
 */
package defpackage;

abstract class DefaultInstanceHolder3 {
    private static final SharedProvider instance = new SharedProvider();

    static SharedProvider getInstance() {
        return instance;
    }
}
