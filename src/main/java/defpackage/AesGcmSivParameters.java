/*
 * Immutable value object holding an AES-GCM-SIV key size and variant. The constructor is
 * package-private and takes a ConstructorTag, so callers start from newBuilder instead. equals,
 * hashCode and toString all derive from the same two fields.
 */
package defpackage;

import java.util.Objects;

public final class AesGcmSivParameters extends ExtendedBase {
    private final int keySize;
    private final AesGcmSivVariant variant;

    AesGcmSivParameters(int keySize, AesGcmSivVariant variant, ConstructorTag tag) {
        this.keySize = keySize;
        this.variant = variant;
    }

    public static ParametersBuilder newBuilder() {
        return new ParametersBuilder(null);
    }

    @Override
    public final boolean hasIdRequirement() {
        // Any variant other than NO_ID_REQUIREMENT means these parameters carry an ID requirement.
        return this.variant != AesGcmSivVariant.NO_ID_REQUIREMENT;
    }

    public final int getKeySize() {
        return this.keySize;
    }

    public final AesGcmSivVariant getVariant() {
        return this.variant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AesGcmSivParameters)) {
            return false;
        }
        AesGcmSivParameters aesGcmSivParameters = (AesGcmSivParameters) obj;
        return aesGcmSivParameters.keySize == this.keySize && aesGcmSivParameters.variant == this.variant;
    }

    @Override
    public final int hashCode() {
        Integer valueOf = Integer.valueOf(this.keySize);
        AesGcmSivVariant aesGcmSivVariant = this.variant;
        // The class object is hashed first, ahead of both fields that equals compares, so equal
        // parameters always hash alike.
        return Objects.hash(AesGcmSivParameters.class, valueOf, aesGcmSivVariant);
    }

    @Override
    public final String toString() {
        AesGcmSivVariant aesGcmSivVariant = this.variant;
        int i = this.keySize;
        StringBuilder sb = new StringBuilder();
        sb.append("AesGcmSiv Parameters (variant: ");
        sb.append(aesGcmSivVariant);
        sb.append(", ");
        sb.append(i);
        // The size prints as a byte count, e.g. keySize 32 ends the text with ", 32-byte key)".
        sb.append("-byte key)");
        return sb.toString();
    }
}
