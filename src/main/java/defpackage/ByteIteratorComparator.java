/*
 * Gives ByteStrings a total order in which any proper prefix sorts before the longer string that
 * starts with it.
 */
package defpackage;

import java.util.Comparator;

final class ByteIteratorComparator
implements Comparator {
    // compares byte by byte as unsigned values, then by size
    public final int compare(Object lhs, Object rhs) {
        ByteString lhsByteString = (ByteString)lhs;
        ByteString rhsByteString = (ByteString)rhs;
        ByteIterator lhsIterator = lhsByteString.iterator();
        ByteIterator rhsIterator = rhsByteString.iterator();
        int cmp;
        while (lhsIterator.hasNext() && rhsIterator.hasNext()) {
            // & 0xFF maps each byte to 0..255, so 0x80 ranks above 0x7F. For example, {0x01,0x80}
            // against {0x01,0x7F} returns a positive value.
            cmp = Integer.valueOf(lhsIterator.nextByte() & 0xFF).compareTo(Integer.valueOf(rhsIterator.nextByte() & 0xFF));
            if (cmp != 0) {
                return cmp;
            }
        }
        // This is reached only when the shared prefix is equal; for example, {1,2} against {1,2,3}
        // returns negative.
        cmp = Integer.valueOf(lhsByteString.size()).compareTo(Integer.valueOf(rhsByteString.size()));
        return cmp;
    }
}
