/*
 * Applies the wrapped transformation to Drawable resources by first converting the drawable to a
 * bitmap resource using the bitmap pool from Glide, then wrapping a changed result with
 * LazyDrawableResource. isRequired decides whether an unconvertible drawable passes through
 * unchanged or is rejected. Equality, hash and disk cache key come from the wrapped transformation
 * alone.
 */
package defpackage;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public class TransformationWrapper implements ImageTransformation {
    private final ImageTransformation transformation;
    private final boolean isRequired;

    public TransformationWrapper(ImageTransformation transformation, boolean isRequired) {
        this.transformation = transformation;
        this.isRequired = isRequired;
    }

    private ImageResource transformResource(Context context, ImageResource resource) {
        return LazyDrawableResource.obtain(context.getResources(), resource);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.transformation.updateDiskCacheKey(messageDigest);
    }

    @Override
    public ImageResource transform(Context context, ImageResource resource, int width, int height) {
        BitmapStore bitmapStore = com.bumptech.glide.Glide.get(context).getBitmapPool();
        Drawable drawable = (Drawable) resource.get();
        ImageResource resourceBitmap = DrawableConverter.convert(bitmapStore, drawable, width, height);
        if (resourceBitmap != null) {
            ImageResource transformed = this.transformation.transform(context, resourceBitmap, width, height);
            // A result equal to the converted bitmap means nothing changed, so that intermediate
            // is recycled and the original resource is returned.
            if (!transformed.equals(resourceBitmap)) {
                return transformResource(context, transformed);
            }
            transformed.recycle();
            return resource;
        } else if (!this.isRequired) {
            return resource;
        } else {
            throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
        }
    }

    public ImageTransformation asTransformation() {
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // isRequired is ignored here and in hashCode, so wrappers around equal transformations are
        // equal even when one is required and the other is not.
        if (obj instanceof TransformationWrapper) {
            return this.transformation.equals(((TransformationWrapper) obj).transformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.transformation.hashCode();
    }
}
