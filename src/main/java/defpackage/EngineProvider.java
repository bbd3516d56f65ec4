package defpackage;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/**
 * Gets a security engine by its algorithm, from the given provider if there is one.
 */
public interface EngineProvider {
    /**
     * Throws NoSuchAlgorithmException when the algorithm cannot be found.
     */
    Object getDigest(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
