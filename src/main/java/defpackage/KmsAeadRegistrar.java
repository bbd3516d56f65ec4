/*
 * Registers support for a remotely held AEAD key type with the global registries: serialization,
 * primitive construction, key creation from parameters, and a key manager for the type URL. The
 * shared bindings are built once as static fields and reused on every register call.
 */
package defpackage;

import java.security.GeneralSecurityException;

public abstract class KmsAeadRegistrar {
    public static final int VERSION = 0;

    private static final PrimitiveFactoryBinding keyTypeManager = PrimitiveFactoryBinding.create(new KmsAeadPrimitiveFactory(), KmsAeadKey.class, AeadPrimitive.class);
    private static final KeyManagerHandle keyTypeRegistration = KeyManagers.create(
            "type.googleapis.com/google.crypto.tink.KmsAeadKey",
            AeadPrimitive.class,
            KeyMaterialKind.REMOTE,
            KmsAeadKeyMessage.parser());

    /**
     * Casts the parameters to KmsAeadParameters, the class this creator is registered for in
     * register.
     */
    private static final KeyCreator primitiveRegistration = (parameters, id) -> KmsAeadKey.create((KmsAeadParameters) parameters, id);

    public static void register(boolean flag) throws GeneralSecurityException {
        // Fails before touching any registry when FipsPolicy.isCompatible(1) reports false.
        if (!FipsPolicy.isCompatible(1)) {
            throw new GeneralSecurityException("Registering KMS AEAD is not supported in FIPS mode");
        }

        int policyVersion = KmsAeadSerialization.INIT_MARKER;
        KmsAeadSerialization.register(SerializationRegistry.global());

        PrimitiveRegistry.global().registerConstructor(keyTypeManager);
        KeyCreationRegistry registry = KeyCreationRegistry.global();
        registry.add(primitiveRegistration, KmsAeadParameters.class);

        KeyManagerRegistry primitives = KeyManagerRegistry.global();
        primitives.register(keyTypeRegistration, true);
    }
}
