/*
 * Hashes a string by applying SHA-256 repeatedly. Each round hex-encodes the digest as lowercase
 * text and feeds that text back, as UTF-8, as the input for the next round. hash checks the input,
 * then iterate runs level rounds through digest.
 */
package defpackage;

import java.security.MessageDigest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class IteratedHasher implements HashManager {

    private String digest(String algorithm, String input) {
        try {
            final MessageDigest digest = MessageDigest.getInstance(algorithm);
            final byte[] bytes = input.getBytes(Charsets.UTF_8);
            final byte[] hashBytes = digest.digest(bytes);
            /* 0..9 & a..f */
            final char[] dictionary = "0123456789abcdef".toCharArray();
            final StringBuilder sb = new StringBuilder(hashBytes.length * 2);
            for (byte b : hashBytes) {
                // Masking with 0x0F undoes the sign extension of the shift: for byte 0xA7 (-89),
                // -89 >> 4 is -6 and -6 & 0x0F is 10, giving 'a', and the low nibble 7 then gives
                // '7'.
                sb.append(dictionary[(b >> 4) & 0x0F]);
                sb.append(dictionary[b & 0x0F]);
            }
            return sb.toString();
        } catch (Throwable throwable) {
            // Failures such as an unknown algorithm leave as the original exception, unchecked,
            // instead of being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    private String iterate(String algorithm, String input, int nbIterate) {
        // Zero rounds return the input unchanged; each round yields 64 hex characters because
        // SHA-256 produces 32 bytes.
        if (nbIterate < 0) {
            throw new IllegalStateException("Should be >= 0");
        }
        String output = input;
        for (int i = 0; i < nbIterate; i++) {
            output = digest(algorithm, output);
        }
        return output;
    }

    /**
     * @param input The input {@link String}.
     * @param level The hash level.
     * @return The hashed value.
     */
    @Override
    public String hash(String input, int level) {
        Intrinsics.checkNotNullParameter(input, "input");
        return this.iterate("SHA-256", input, level);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}
