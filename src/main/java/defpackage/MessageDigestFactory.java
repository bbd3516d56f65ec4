/*
 * Engine provider that returns a MessageDigest for the named algorithm, from the given Provider
 * or, when it is null, the default provider lookup.
 */
package defpackage;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public final class MessageDigestFactory
implements EngineProvider {
    @Override
    public final Object getDigest(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // Unknown algorithms throw NoSuchAlgorithmException to the caller.
        if (provider != null) return MessageDigest.getInstance(algorithm, provider);
        return MessageDigest.getInstance(algorithm);
    }
}
