/*
 * A FixedSizeMap whose makeImmutable finishes only when it holds no entries. While the map is
 * still mutable, a first array entry or a first overflow entry has its key checked, and then a
 * NullPointerException is thrown.
 */
package defpackage;

import java.util.Iterator;
import java.util.Map;

final class NoEntriesMap extends FixedSizeMap {

    NoEntriesMap(int capacity) {
        super(capacity, null);
    }

    @Override
    public final void makeImmutable() {
        if (!isImmutable()) {
            if (getArrayEntryCount() > 0) {
                IteratorHelper.checkKey(getArrayEntryAt(0).getKey());
                // In Java, throw null raises a NullPointerException.
                throw null;
            }
            Iterator iterator = getOverflowEntries().iterator();
            if (iterator.hasNext()) {
                IteratorHelper.checkKey(((Map.Entry) iterator.next()).getKey());
                throw null;
            }
        }
        super.makeImmutable();
    }
}
