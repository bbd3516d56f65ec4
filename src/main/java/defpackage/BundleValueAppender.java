/*
 * Transform bound to one bundle and one key. Each appendValue call copies the bundle, puts the
 * value under the key in that copy and returns the copy.
 */
package defpackage;

final class BundleValueAppender  implements BundleValueTransform {
    private final BundleBuilder bundle;
    private final String key;

    public BundleValueAppender(BundleBuilder bundle, String key) {
        this.bundle = bundle;
        this.key = key;
    }

    @Override
    public final BundleBuilder appendValue(BundleValue value) {
        BundleBuilder newBundle = this.bundle.copy();
        newBundle.put(this.key, value);

        return newBundle;
    }
}
