/*
 * Hash map that keeps entries densely in parallel key, value and links arrays at indices
 * 0..size-1, with a separate bucket table of 1-based entry indices. Each links word holds the hash
 * bits above the mask plus the next entry's 1-based index, so a lookup compares cheap hash
 * prefixes before it calls equals. The first put allocates the arrays, sized from the expected
 * size held in metadata, and later puts grow the arrays or rehash the table as needed. A removal
 * moves the last entry into the freed slot. When one bucket's chain grows too long, all entries
 * move into a LinkedHashMap stored in table, and most operations then forward to it until clear
 * drops it.
 */
package defpackage;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class CompactHashMap extends AbstractMap implements Serializable {
    /**
     * Sentinel that removeEntry returns when no key matched, so a miss can be told apart from a
     * stored null value; remove turns it back into null.
     */
    private static final Object NOT_FOUND;
    /**
     * Views are created on first request and cached; each one wraps this map.
     */
    private transient Set entrySetView;
    private transient Set keySetView;
    /**
     * Entry count in array mode, with entries at indices 0..size-1 and no gaps; it is not updated
     * while a delegate map is active.
     */
    private transient int size;
    /**
     * Bucket heads as byte[], short[] or int[], each holding a 1-based entry index with 0 for an
     * empty bucket; a LinkedHashMap in delegate mode; or null before the first put.
     */
    transient Object table;
    /**
     * Before the arrays exist this holds the expected size stored by setHashSize; after that, see
     * setHashBits for its layout.
     */
    private transient int metadata;
    /**
     * One word per entry: bits above the mask hold that part of the key's hash, and bits within
     * the mask hold the next entry's 1-based index in the same bucket, where 0 ends the chain.
     */
    transient int[] links;
    transient Object[] keys;
    transient Object[] values;
    private transient Collection valuesView;

    /**
     * Records an expected size of 8; no arrays are allocated until the first put.
     */
    CompactHashMap(int capacity) {
        setHashSize(8);
    }

    /**
     * Builds the bucket mask from the low five bits of metadata: with 4 stored there, 1 << 4 minus
     * 1 gives 15, so there are 16 buckets.
     */
    private final int getMask() {
        return (1 << (this.metadata & 0x1f)) - 1;
    }

    /**
     * These getters throw NullPointerException in delegate mode or before the first put, when the
     * arrays are null.
     */
    private final int[] getLinks() {
        int[] links = this.links;
        Objects.requireNonNull(links);
        return links;
    }

    final Object[] getKeys() {
        Object[] keys = this.keys;
        Objects.requireNonNull(keys);
        return keys;
    }

    final Object[] getValues() {
        Object[] values = this.values;
        Objects.requireNonNull(values);
        return values;
    }

    /**
     * Returns the array index of obj, or -1 when it is absent or nothing is allocated yet. For
     * mask 15 and hash 0x35 the walk starts at bucket 5, and only entries whose stored prefix is
     * 0x30 reach the equals check. Callers check getDelegateMap first, because the walk reads the
     * links and keys arrays.
     */
    private final int findIndex(Object obj) {
        if (isUninitialized()) {
            return -1;
        }
        int hash = HashUtils.hash(obj);
        int mask = getMask();
        Object table = this.table;
        Objects.requireNonNull(table);
        int next = CompactHashing.tableGet(table, hash & mask);
        if (next != 0) {
            int prefixMask = ~mask;
            int hashPrefix = hash & prefixMask;
            do {
                // The table and links store index plus one, so that 0 can mean empty.
                int entryIndex = next - 1;
                int entry = getLinks()[entryIndex];
                if ((entry & prefixMask) == hashPrefix && EqualityUtils.equal(obj, getKeys()[entryIndex])) {
                    return entryIndex;
                }
                next = entry & mask;
            } while (next != 0);
        }
        return -1;
    }

    /**
     * True until the first put allocates the table, and true again after clear drops a delegate
     * map.
     */
    final boolean isUninitialized() {
        return this.table == null;
    }

    @Override
    public final void clear() {
        if (isUninitialized()) {
            return;
        }
        incrementModCount();
        Map map = getDelegateMap();
        if (map != null) {
            // Sizes the next allocation for the current entry count, clamped to 3..1073741823.
            // This must run before map.clear(), because size() reads the delegate. Setting table
            // to null returns the map to array mode.
            this.metadata = MathUtils.constrainToRange(size(), 3, 1073741823);
            map.clear();
            this.table = null;
        } else {
            // Only slots below size can be non-null because entries are dense; the table is zeroed
            // in full because any bucket may be in use.
            Arrays.fill(getKeys(), 0, this.size, null);
            Arrays.fill(getValues(), 0, this.size, null);
            Object table = this.table;
            Objects.requireNonNull(table);
            if (table instanceof byte[]) {
                Arrays.fill((byte[]) table, (byte) 0);
            } else if (table instanceof short[]) {
                Arrays.fill((short[]) table, (short) 0);
            } else {
                Arrays.fill((int[]) table, 0);
            }
            Arrays.fill(getLinks(), 0, this.size, 0);
        }
        this.size = 0;
    }

    @Override
    public final boolean containsKey(Object obj) {
        Map map = getDelegateMap();
        return map != null ? map.containsKey(obj) : findIndex(obj) != -1;
    }

    @Override
    public final boolean containsValue(Object obj) {
        Map map = getDelegateMap();
        if (map != null) {
            return map.containsValue(obj);
        }
        // Values are not indexed, so this scans every entry, which is linear in size.
        for (int i = 0; i < this.size; i++) {
            if (EqualityUtils.equal(obj, getValues()[i])) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        Set entrySet = this.entrySetView;
        if (entrySet == null) {
            entrySet = new CompactHashMapEntrySet(this);
            this.entrySetView = entrySet;
        }
        return entrySet;
    }

    @Override
    public final Object get(Object obj) {
        Map map = getDelegateMap();
        if (map != null) {
            return map.get(obj);
        }
        int index = findIndex(obj);
        return index == -1 ? null : getValues()[index];
    }

    /**
     * Iteration runs 0, 1, ... size-1 and -1 ends it; the order is insertion order, except that a
     * removal moves the last entry into the freed slot.
     */
    final int firstIndex() {
        return isEmpty() ? -1 : 0;
    }

    final int nextIndex(int index) {
        int next = index + 1;
        return next < this.size ? next : -1;
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final Set keySet() {
        Set keySet = this.keySetView;
        if (keySet == null) {
            keySet = new CompactHashMapKeySet(this);
            this.keySetView = keySet;
        }
        return keySet;
    }

    /**
     * Non-null exactly in delegate mode; most operations check this first and forward to the map.
     */
    final Map getDelegateMap() {
        return this.table instanceof Map ? (Map) this.table : null;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        if (isUninitialized()) {
            Checks.checkState(isUninitialized(), "Arrays already allocated");
            // Lazy allocation: the expected size in metadata sets the array lengths, and the table
            // gets the next power of two above it, at least 4. With the default of 8, i is 9 and
            // highestOneBit is 8; 9 exceeds 8, so the size doubles to 16, giving mask 15 and
            // arrays of 8 slots. If doubling overflows, the size is capped at 1 << 30.
            int expectedSize = this.metadata;
            int i = Math.max(expectedSize + 1, 2);
            int highestOneBit = Integer.highestOneBit(i);
            if (i > (int) (double) highestOneBit) {
                highestOneBit += highestOneBit;
                if (highestOneBit <= 0) {
                    highestOneBit = 1073741824;
                }
            }
            int tableSize = Math.max(4, highestOneBit);
            this.table = CompactHashing.createTable(tableSize);
            setHashBits(tableSize - 1);
            this.links = new int[expectedSize];
            this.keys = new Object[expectedSize];
            this.values = new Object[expectedSize];
        }
        Map map = getDelegateMap();
        if (map != null) {
            return map.put(obj, obj2);
        }
        // In array mode the new entry goes at index size; newEntryIndex is its 1-based form, as
        // stored in the table and links.
        int[] links2 = getLinks();
        Object[] mustGetKeys = getKeys();
        Object[] mustGetValues = getValues();
        int entryIndex = this.size;
        int newEntryIndex = entryIndex + 1;
        int keyHash = HashUtils.hash(obj);
        int mask = getMask();
        int slot = keyHash & mask;
        Object table2 = this.table;
        Objects.requireNonNull(table2);
        int next = CompactHashing.tableGet(table2, slot);
        // There are three outcomes. A matching key in the chain has its value replaced and the old
        // value returned, without changing size or the modification count. A long chain triggers
        // conversion to a delegate map. Otherwise the new entry is linked at the chain tail or as
        // the bucket head, with a rehash when its 1-based index no longer fits under the mask.
        insert: {
            if (next != 0) {
                int prefixMask = ~mask;
                int hashPrefix = keyHash & prefixMask;
                int bucketSize = 0;
                while (true) {
                    next--;
                    int entry = links2[next];
                    int entryPrefix = entry & prefixMask;
                    if (entryPrefix == hashPrefix && EqualityUtils.equal(obj, mustGetKeys[next])) {
                        Object oldValue = mustGetValues[next];
                        mustGetValues[next] = obj2;
                        return oldValue;
                    }
                    int entryNext = entry & mask;
                    bucketSize++;
                    if (entryNext == 0) {
                        // Reached only at the chain tail after walking every entry in it, so
                        // conversion happens when the bucket already holds 9 or more entries.
                        if (bucketSize >= 9) {
                            // Too many collisions in one bucket: switch to a LinkedHashMap delegate
                            int hashSize = getMask() + 1;
                            Map delegate = new LinkedHashMap(hashSize, 1.0f);
                            // Copies entries in index order, so the LinkedHashMap keeps the
                            // current iteration order; the arrays are then released, and later
                            // calls forward through getDelegateMap.
                            for (int i = firstIndex(); i >= 0; i = nextIndex(i)) {
                                delegate.put(getKeys()[i], getValues()[i]);
                            }
                            this.table = delegate;
                            this.links = null;
                            this.keys = null;
                            this.values = null;
                            incrementModCount();
                            return delegate.put(obj, obj2);
                        }
                        // The next field has only mask bits, so a larger index cannot be stored:
                        // with mask 15, the entry with newEntryIndex 16 forces a resize.
                        if (newEntryIndex > mask) {
                            break;
                        }
                        // Points the old tail at the new entry while keeping the tail's own hash
                        // prefix.
                        links2[next] = newEntryIndex & mask | entryPrefix;
                        break insert;
                    }
                    next = entryNext;
                }
                // resizeTable rebuilds the buckets with the new entry already placed, so no
                // separate link step is needed; mask now holds the larger value, which is used for
                // the new entry's prefix below.
                mask = resizeTable(mask, CompactHashing.hashTableSize(mask), keyHash, entryIndex);
            } else if (newEntryIndex <= mask) {
                Object table3 = this.table;
                Objects.requireNonNull(table3);
                CompactHashing.tableSet(table3, slot, newEntryIndex);
            } else {
                mask = resizeTable(mask, CompactHashing.hashTableSize(mask), keyHash, entryIndex);
            }
        }
        // The arrays grow by about half, forced odd and capped at 1073741823: 8 slots give 8 + 4 =
        // 12, and | 1 makes 13.
        int oldEntries = getLinks().length;
        if (newEntryIndex > oldEntries) {
            int newCapacity = Math.min(1073741823, oldEntries + Math.max(1, oldEntries >>> 1) | 1);
            if (newCapacity != oldEntries) {
                this.links = Arrays.copyOf(getLinks(), newCapacity);
                this.keys = Arrays.copyOf(getKeys(), newCapacity);
                this.values = Arrays.copyOf(getValues(), newCapacity);
            }
        }
        // The new entry is the tail of its chain, so its next field is 0 and only its hash prefix
        // for the current mask is stored.
        getLinks()[entryIndex] = keyHash & (~mask);
        getKeys()[entryIndex] = obj;
        getValues()[entryIndex] = obj2;
        this.size = newEntryIndex;
        incrementModCount();
        return null;
    }

    @Override
    public final Object remove(Object obj) {
        Map map = getDelegateMap();
        if (map != null) {
            return map.remove(obj);
        }
        Object oldValue = removeEntry(obj);
        return oldValue == NOT_FOUND ? null : oldValue;
    }

    /**
     * Looks the key up through CompactHashing.remove, which is given the table, links and keys; an
     * index of -1 means no match, and NOT_FOUND is returned. On a hit, the old value is read
     * before removeEntryAt overwrites the slot. size is decremented only afterwards, because
     * removeEntryAt uses size() - 1 to find the last entry.
     */
    private final Object removeEntry(Object obj) {
        if (!isUninitialized()) {
            int mask = getMask();
            Object table = this.table;
            Objects.requireNonNull(table);
            int index = CompactHashing.remove(obj, null, mask, table, getLinks(), getKeys(), null);
            if (index != -1) {
                Object oldValue = getValues()[index];
                removeEntryAt(index, mask);
                this.size--;
                incrementModCount();
                return oldValue;
            }
        }
        return NOT_FOUND;
    }

    // The low five bits of metadata hold the hash table bit count, the rest counts modifications.
    private final void setHashBits(int mask) {
        this.metadata = (this.metadata & (-32)) | (32 - Integer.numberOfLeadingZeros(mask) & 31);
    }

    /**
     * Stores an expected size for the next allocation, clamped to 1..1073741823; this replaces the
     * whole field, including the hash bits and the modification count.
     */
    final void setHashSize(int expectedSize) {
        this.metadata = MathUtils.constrainToRange(expectedSize, 1, 1073741823);
    }

    /**
     * Every field is transient, so the stream carries only the count followed by alternating keys
     * and values. They are read through entrySet, so a delegate map is written the same way.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeInt(size());
        for (Object o : entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            stream.writeObject(entry.getKey());
            stream.writeObject(entry.getValue());
        }
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        int count = stream.readInt();
        // Presizing from the count lets the first put allocate arrays and a table large enough for
        // every entry, so the arrays do not grow during the loop; a count of 0 is clamped to 1.
        setHashSize(count);
        for (int i = 0; i < count; i++) {
            put(stream.readObject(), stream.readObject());
        }
    }

    /**
     * Keeps entries dense by moving the last entry, srcIndex, into the freed slot dstIndex, then
     * repointing whichever reference named it: the bucket head or the next field of its
     * predecessor. For size 5 and dstIndex 1, entry 4 moves to slot 1, and the reference that held
     * 5 is rewritten to 2. When the removed entry is already last, its slot is simply cleared.
     */
    final void removeEntryAt(int dstIndex, int mask) {
        Object table = this.table;
        Objects.requireNonNull(table);
        int[] entryLinks = getLinks();
        Object[] entryKeys = getKeys();
        Object[] entryValues = getValues();
        int srcIndex = size() - 1;
        if (dstIndex < srcIndex) {
            Object key = entryKeys[srcIndex];
            entryKeys[dstIndex] = key;
            entryValues[dstIndex] = entryValues[srcIndex];
            entryKeys[srcIndex] = null;
            entryValues[srcIndex] = null;
            entryLinks[dstIndex] = entryLinks[srcIndex];
            entryLinks[srcIndex] = 0;
            // The moved key's bucket is recomputed from its hash, because its links word keeps
            // only the high bits.
            int keyHash = HashUtils.hash(key) & mask;
            int next = CompactHashing.tableGet(table, keyHash);
            int srcNext = srcIndex + 1;
            if (next == srcNext) {
                CompactHashing.tableSet(table, keyHash, dstIndex + 1);
                return;
            }
            int entryIndex = next - 1;
            // The moved entry is in this chain, so the walk stops at its predecessor.
            while (true) {
                int entry = entryLinks[entryIndex];
                int entryNext = entry & mask;
                if (entryNext == srcNext) {
                    entryLinks[entryIndex] = (entry & (~mask)) | ((dstIndex + 1) & mask);
                    return;
                }
                entryIndex = entryNext - 1;
            }
        } else {
            entryKeys[dstIndex] = null;
            entryValues[dstIndex] = null;
            entryLinks[dstIndex] = 0;
        }
    }

    static {
        NOT_FOUND = new Object();
    }

    /**
     * Rehashes every chain into a new table of newCapacity buckets and returns the new mask. Full
     * hashes are not stored, so each entry's hash is rebuilt from its stored prefix OR'd with its
     * bucket number. With old mask 15, bucket 5 and prefix 0x30 give 0x35, which under new mask 31
     * lands in bucket 21 with prefix 0x20. Entries are pushed onto the head of their new chain.
     * The entry being added is placed first, and put writes its links word afterwards.
     */
    private final int resizeTable(int hashBitsOld, int newCapacity, int targetHash, int index) {
        int hashSizeNew = newCapacity - 1;
        Object newTable = CompactHashing.createTable(newCapacity);
        if (index != 0) {
            CompactHashing.tableSet(newTable, targetHash & hashSizeNew, index + 1);
        }
        Object table = this.table;
        Objects.requireNonNull(table);
        int[] links2 = getLinks();
        for (int bucket = 0; bucket <= hashBitsOld; bucket++) {
            int next = CompactHashing.tableGet(table, bucket);
            while (next != 0) {
                int entryIndex = next - 1;
                int entry = links2[entryIndex];
                int hashOld = ((hashBitsOld ^ -1) & entry) | bucket;
                int hash = hashOld & hashSizeNew;
                int next2 = CompactHashing.tableGet(newTable, hash);
                CompactHashing.tableSet(newTable, hash, next);
                links2[entryIndex] = ((hashSizeNew ^ -1) & hashOld) | (next2 & hashSizeNew);
                next = entry & hashBitsOld;
            }
        }
        this.table = newTable;
        setHashBits(hashSizeNew);
        return hashSizeNew;
    }

    @Override
    public final int size() {
        Map map = getDelegateMap();
        return map != null ? map.size() : this.size;
    }

    @Override
    public final Collection values() {
        Collection valuesCollection = this.valuesView;
        if (valuesCollection == null) {
            valuesCollection = new CompactHashMapValues(this);
            this.valuesView = valuesCollection;
        }
        return valuesCollection;
    }

    /**
     * The count advances in steps of 32, so the low five hash bits never change; overflow wraps
     * within the upper bits.
     */
    final void incrementModCount() {
        this.metadata += 32;
    }

    /**
     * Static accessors give other classes in the package direct access to internal state.
     * getEntryCount reads the raw field rather than size(), and the array accessors throw in
     * delegate mode.
     */
    static int getMetadata(CompactHashMap map) {
        return map.metadata;
    }

    static int getEntryCount(CompactHashMap map) {
        return map.size;
    }

    static int getMask(CompactHashMap map) {
        return map.getMask();
    }

    static int findIndexOf(CompactHashMap map, Object obj) {
        return map.findIndex(obj);
    }

    static Object getKeyAt(CompactHashMap map, int index) {
        return map.getKeys()[index];
    }

    static Object removeFromTable(CompactHashMap map, Object obj) {
        return map.removeEntry(obj);
    }

    static Object getTableOf(CompactHashMap map) {
        Object table = map.table;
        Objects.requireNonNull(table);
        return table;
    }

    static Object getValueAt(CompactHashMap map, int index) {
        return map.getValues()[index];
    }

    static Object getSentinel() {
        return NOT_FOUND;
    }

    static void setEntryCount(CompactHashMap map, int count) {
        map.size = count;
    }

    static void setValueAt(CompactHashMap map, int index, Object value) {
        map.getValues()[index] = value;
    }

    static int[] getLinksOf(CompactHashMap map) {
        return map.getLinks();
    }

    static Object[] getKeysOf(CompactHashMap map) {
        return map.getKeys();
    }

    static Object[] getValuesOf(CompactHashMap map) {
        return map.getValues();
    }
}
