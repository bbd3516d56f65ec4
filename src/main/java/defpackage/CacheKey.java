/*
 * Immutable key that pairs a storage definition, its options and a string value, and compares all
 * three in equals.
 */
package defpackage;

public final class CacheKey {
    private final ApiDefinition.Options descriptor;
    private final int hash;
    private final ApiDefinition storage;
    private final String value;

    private CacheKey(ApiDefinition storage, ApiDefinition.Options descriptor, String value) {
        this.storage = storage;
        this.descriptor = descriptor;
        this.value = value;
        // The hash is computed once here from the same three fields that equals compares, so it
        // stays consistent as long as those objects keep their own equality.
        this.hash = ObjectUtils.hash(storage, descriptor, value);
    }

    public static CacheKey create(ApiDefinition storage, ApiDefinition.Options descriptor, String value) {
        return new CacheKey(storage, descriptor, value);
    }

    /**
     * Calls getName on storage, so it needs a non-null storage.
     */
    public final String getStorageId() {
        return this.storage.getName();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        return ObjectUtils.equal(this.storage, cacheKey.storage) && ObjectUtils.equal(this.descriptor, cacheKey.descriptor) && ObjectUtils.equal(this.value, cacheKey.value);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
