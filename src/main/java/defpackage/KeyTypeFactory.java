/*
 * Pairs a key type, held as bytes, with the class of primitive its keys produce. Subclasses build
 * a key object from a serialized key.
 */
package defpackage;

import java.security.GeneralSecurityException;

public abstract class KeyTypeFactory {
    private final ImmutableBytes keyType;
    private final Class primitiveClass;

    KeyTypeFactory(ImmutableBytes keyType, Class primitiveClass, KeyFactoryMarker marker) {
        this.keyType = keyType;
        this.primitiveClass = primitiveClass;
    }

    public final ImmutableBytes getKeyType() {
        return this.keyType;
    }

    public final Class getPrimitiveClass() {
        return this.primitiveClass;
    }

    public abstract AbstractHolder4 createKey(SerializedKey serializedKey, SecretAccessToken access) throws GeneralSecurityException;

    /**
     * The instance built here is a KeyFactoryWrapper that holds the given registry.
     */
    public static KeyTypeFactory create(KeyFactoryRegistry keyFactoryRegistry, ImmutableBytes keyType, Class primitiveClass) {
        return new KeyFactoryWrapper(keyType, primitiveClass, keyFactoryRegistry);
    }
}
