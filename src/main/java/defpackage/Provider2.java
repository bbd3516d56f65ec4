/*
 * Supplier-style interface that returns an untyped value from get().
 */
package defpackage;

public interface Provider2 {
    Object get();
}
