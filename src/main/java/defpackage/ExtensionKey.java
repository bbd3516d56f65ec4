/*
 * Hash key that pairs an object, matched by identity rather than equals, with an int tag: two keys
 * are equal only for the same instance and the same tag, and the hash mixes identityHashCode with
 * the tag.
 */
package defpackage;

final class ExtensionKey {
    private final Object key;
    private final int tag;

    ExtensionKey(Object key, int tag) {
        this.key = key;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ExtensionKey) {
            ExtensionKey that = (ExtensionKey) o;
            if (this.key == that.key && this.tag == that.tag) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (System.identityHashCode(this.key) * 65535) + this.tag;
    }
}
