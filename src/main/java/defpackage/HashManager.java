package defpackage;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes a value with SHA-256 the given number of rounds, each round hashing the hex of the one
 * before, and gives the lower-case hex.
 */
public final class HashManager {

    public String hash(String value, int rounds) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            String hex = value;
            for (int i = 0; i < rounds; i++) {
                StringBuilder builder = new StringBuilder();
                for (byte b : digest.digest(hex.getBytes(StandardCharsets.UTF_8))) {
                    builder.append(String.format("%02x", b));
                }
                hex = builder.toString();
            }
            return hex;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
