/*
 * A Glide bitmap transformation that center-crops images to the requested size; its identity is a
 * fixed string fed into disk cache keys, so all instances count as one transformation for caching
 * and equality.
 */
package defpackage;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class CenterCropTransform extends BitmapTransform {

    /**
     * Encoded once with the cache key charset so every digest update receives identical bytes.
     */
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CacheKey.CHARSET);

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    protected Bitmap transform(BitmapCache bitmapCache, Bitmap bitmap, int i, int i2) {
        return BitmapTransforms.centerCrop(bitmapCache, bitmap, i, i2);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CenterCropTransform;
    }

    @Override
    public int hashCode() {
        // A constant hash, consistent with equals treating every instance as equal.
        return -599754482;
    }
}
