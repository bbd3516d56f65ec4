/*
 * Stateless type with a single shared INSTANCE; the private constructor prevents any other
 * instances.
 */
package defpackage;

public final class EmptyPolicy {
    public static final EmptyPolicy INSTANCE = new EmptyPolicy();

    private EmptyPolicy() {
    }
}
