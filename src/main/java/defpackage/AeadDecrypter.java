/*
 * Decrypts input laid out as an optional output prefix, then a 12-byte nonce, then the cipher's
 * ciphertext. create pulls the raw key bytes and the output prefix from the key object. decrypt
 * checks and strips the prefix, and decryptWithNonce splits off the nonce and hands the rest to
 * the GCM cipher along with the associated data.
 */
package defpackage;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class AeadDecrypter implements CipherDecrypter {
   private final GcmCipher cipher;
   private final byte[] prefix;

   private AeadDecrypter(byte[] key, byte[] prefix) throws GeneralSecurityException {
      this.cipher = new GcmCipher(key);
      this.prefix = prefix;
   }

   public static CipherDecrypter create(AeadKey key) throws GeneralSecurityException {
      byte[] keyBytes = key.getKeyBytes().toByteArray(KeyAccess.get());
      byte[] prefix = key.getOutputPrefix().toByteArray();
      return new AeadDecrypter(keyBytes, prefix);
   }

   private final byte[] decryptWithNonce(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
      int length = ciphertext.length;
      // Below 28 bytes, fewer than 16 bytes would remain after the 12-byte nonce, so the input is
      // rejected before any cipher work.
      if (length < 28) {
         throw new GeneralSecurityException("ciphertext too short");
      } else {
         byte[] nonce = Arrays.copyOf(ciphertext, 12);
         length -= 12;
         // ByteBuffer.wrap shares the array, so the nonce bytes are skipped without a copy; e.g.
         // 40 input bytes give a 28-byte view starting at offset 12.
         ByteBuffer buffer = ByteBuffer.wrap(ciphertext, 12, length);
         GcmCipher gcmCipher = this.cipher;
         return gcmCipher.decrypt(buffer, nonce, associatedData);
      }
   }

   @Override
   public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
      byte[] outputPrefix = this.prefix;
      byte[] currentPrefix;
      // An empty prefix means the whole input is nonce plus ciphertext, so no prefix check is
      // made.
      if (outputPrefix.length == 0) {
         return this.decryptWithNonce(ciphertext, associatedData);
      } else if (!ByteUtils.startsWith(outputPrefix, ciphertext)) {
         throw new GeneralSecurityException("Decryption failed (OutputPrefix mismatch).");
      } else {
         currentPrefix = this.prefix;
         int length = ciphertext.length;
         // The prefix is cut off before nonce parsing; e.g. a 5-byte prefix on a 50-byte input
         // leaves a 45-byte body.
         byte[] body = Arrays.copyOfRange(ciphertext, currentPrefix.length, length);
         return this.decryptWithNonce(body, associatedData);
      }
   }
}
