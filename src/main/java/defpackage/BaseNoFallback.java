/*
 * An abstract RemovalTarget whose subclasses report no fallback unless they override hasFallback
 * again.
 */
package defpackage;

public abstract class BaseNoFallback extends RemovalTarget {
    @Override
    public boolean hasFallback() {
        return false;
    }
}
