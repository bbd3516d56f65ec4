/*
 * Creates a fresh SimpleInstance on every call to get. A shared provider is available from
 * SimpleFactory.
 */
package defpackage;

public final class SimpleProvider implements Provider3 {
    public static SimpleProvider instance() {
        return SimpleFactory.provider();
    }

    @Override
    public final Object get() {
        return new SimpleInstance();
    }
}
