/*
 * Keyed option set that feeds its values into a message digest through each key's own update
 * logic. Equality and hashing are both based on the stored map.
 */
package defpackage;

import java.security.MessageDigest;

public final class Options2 implements DigestKey {
    private final IndexedMap values = new HashCachingMap();

    private static void updateDigest(OptionKey optionKey, Object obj, MessageDigest messageDigest) {
        optionKey.update(obj, messageDigest);
    }

    @Override
    public final void hashInto(MessageDigest messageDigest) {
        // Only stored entries reach the digest. A key that was never set adds nothing to it, even
        // if that key has a default value.
        for (int i = 0; i < this.values.size(); i++) {
            updateDigest((OptionKey) this.values.keyAt(i), this.values.valueAt(i), messageDigest);
        }
    }

    public final Object getOption(OptionKey optionKey) {
        // The check uses containsKey rather than a null test, so a key explicitly set to null
        // returns null instead of the key's default.
        return this.values.containsKey(optionKey) ? this.values.get(optionKey) : optionKey.getDefaultValue();
    }

    public final void putAll(Options2 options) {
        this.values.putAll(options.values);
    }

    /**
     * Returns this so calls can be chained.
     */
    public final Options2 setOption(OptionKey optionKey, Object obj) {
        this.values.put(optionKey, obj);
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options2) {
            return this.values.equals(((Options2) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }
}
