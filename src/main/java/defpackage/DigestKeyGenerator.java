/*
 * Derives a fixed-length key from a string by hashing its UTF-8 bytes and keeping only the leading
 * requested number of bits. Hashing runs under the base class lock, because the digest field is
 * replaced and reused on every call.
 */
package defpackage;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class DigestKeyGenerator extends KeyGeneratorBase
{
    private final int bits;
    private final int byteLength;
    private MessageDigest digest;

    public DigestKeyGenerator(int paramInt)
    {
        int i = paramInt >> 3;
        // Rounds the bit count up to whole bytes. For example, 12 bits gives 1 with remainder 4,
        // so 2 bytes, while 16 bits gives exactly 2.
        this.byteLength = ((paramInt & 0x7) > 0) ? i + 1 : i;
        this.bits = paramInt;
    }

    @Override
    public final byte[] hashKey(String paramString)
    {
        byte[] arrayOfByte;
        synchronized (this.lock)
        {
            MessageDigest localMessageDigest = createDigest();
            this.digest = localMessageDigest;
            int i = 0;
            if (localMessageDigest != null)
            {
                localMessageDigest.reset();
                this.digest.update(paramString.getBytes(Charset.forName("UTF-8")));
                byte[] arrayOfByte1 = this.digest.digest();
                int j = arrayOfByte1.length;
                int k = this.byteLength;
                if (j > k)
                    j = k;
                byte[] arrayOfByte2 = new byte[j];
                System.arraycopy(arrayOfByte1, 0, arrayOfByte2, 0, j);
                // When the bit length is not a multiple of 8, right-align the leading bits over the key bytes
                if ((this.bits & 0x7) > 0)
                {
                    long l1 = 0L;
                    for (; i < j; i++)
                    {
                        if (i > 0)
                            l1 <<= 8;
                        l1 += (long)(arrayOfByte2[i] & 0xFF);
                    }
                    // Example with 12 bits: the two kept bytes form a 16-bit value, and shifting
                    // right by 8 - 4 = 4 leaves its top 12 bits. The loop below writes these back
                    // big-endian, starting from the last byte.
                    long l2 = l1 >>> 8 - (this.bits & 0x7);
                    int m = this.byteLength;
                    while (--m >= 0)
                    {
                        arrayOfByte2[m] = (byte)(int)(0xFFL & l2);
                        l2 >>>= 8;
                    }
                }
                return arrayOfByte2;
            }
            // When createDigest yields null, an empty array is returned.
            arrayOfByte = new byte[0];
        }
        return arrayOfByte;
    }
}
