/*
 * Supplier that returns a new EmptyHolder on every get call.
 */
package defpackage;

public final class FreshInstanceSupplier implements Provider2 {
    @Override
    public final Object get() {
        return new EmptyHolder();
    }
}
