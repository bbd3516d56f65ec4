/*
 * Interface with a single get method that returns an untyped Object.
 */
package defpackage;

public interface ValueSupplier {
    public Object get();
}
