/*
 * Builds a key object from a parameter object that must be an r52. It rejects a 24-byte key size,
 * then fills an h52 builder with the parameters, the optional id requirement and he2.c applied to
 * the key size.
 */
package defpackage;

import java.security.GeneralSecurityException;

public final class AesGcmKeyFactory implements w82 {
    @Override
    public final g42 a(v42 parameters, Integer idRequirement) throws GeneralSecurityException {
        r52 keyFormat = (r52) parameters;
        int i = m52.d;
        int keySizeInBytes = keyFormat.c();
        // A 24-byte size is 192 bits. Every other size reaches the builder without further checks
        // here.
        if (keySizeInBytes == 24) {
            throw new GeneralSecurityException("192 bit AES GCM Parameters are not valid");
        }

        h52 builder = new h52(null);
        builder.c(keyFormat);
        builder.a(idRequirement);
        builder.b(he2.c(keyFormat.c()));
        return builder.d();
    }
}
