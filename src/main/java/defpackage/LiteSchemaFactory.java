/*
 * Provider whose get returns a new LiteSchema each call; getInstance returns the holder's shared
 * factory.
 */
package defpackage;

public final class LiteSchemaFactory
implements Provider3 {
    public static LiteSchemaFactory getInstance() {
        return LiteSchemaFactoryHolder.instance();
    }

    @Override
    public final Object get() {
        return new LiteSchema();
    }
}
