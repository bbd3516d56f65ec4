/*
 * Registers KMS envelope AEAD support with Tink's global registries. The static initializer builds
 * the key manager, key creator and primitive constructor entries once. registerKmsEnvelopeAead
 * then adds them along with the envelope serialization.
 */
package defpackage;

import java.security.GeneralSecurityException;

public abstract class KmsEnvelopeAeadRegistry {
    public static final int FORMAT_VERSION;
    private static final KeyManagerEntry keyTemplate;
    private static final KeyCreatorFunction keyManager;
    private static final PrimitiveConstructorEntry keyTypeManager;

    static {
        FORMAT_VERSION = 0;
        keyTemplate = KeyManagers.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", AeadPrimitive.class, KeyMaterialKind.SYMMETRIC, ThemeSettingsProto.parser());
        keyManager = (parameters, idRequirement) -> EnvelopeKey.create((EnvelopeKeyParameters) parameters, idRequirement);
        keyTypeManager = PrimitiveConstructorEntry.of(new EnvelopeAeadFactory(), EnvelopeKey.class, AeadPrimitive.class);
    }

    public static void registerKmsEnvelopeAead(boolean z) throws GeneralSecurityException {
        // Fails with GeneralSecurityException before touching any registry, so a refused call
        // registers nothing.
        if (!FipsSupport.isCompatible(1)) {
            throw new GeneralSecurityException("Registering KMS Envelope AEAD is not supported in FIPS mode");
        }
        int i = EnvelopeSerialization.INIT_MARKER;
        // Serialization is registered first, then key creation, then primitive construction, and
        // finally the key manager.
        EnvelopeSerialization.register(SerializationRegistry.global());
        KeyCreationRegistry.global().add(keyManager, EnvelopeKeyParameters.class);
        PrimitiveRegistry.global().register(keyTypeManager);
        KeyManagerRegistry.global().register(keyTemplate, true);
    }
}
