/*
 * Map entry bound to one key of a CompactMap that caches the slot where the key was found. When
 * the map has a delegate map, reads and writes go straight to it; otherwise the cached index is
 * checked and re-found before each access, since it can go stale as the map changes.
 */
package defpackage;

import java.util.Map;

final class IndexedMapEntry
    extends BaseMapEntry {
    private final Object key;
    private int index;
    final CompactMap target;

    IndexedMapEntry(CompactMap map, int i) {
        this.target = map;
        // The key is captured once, so the entry keeps following the same key even if its slot
        // moves.
        this.key = CompactMap.access$000(map, i);
        this.index = i;
    }

    // Looks the key up again if the cached index no longer points at it.
    private final void refreshIndex() {
        int n = this.index;
        // Re-lookup happens when the index is -1, past the current size, or now holds a different
        // key; indexOf may return -1 if the key is gone.
        if (n == -1 || n >= this.target.size() || !ObjectChecks.equal(this.key, CompactMap.access$000(this.target, this.index))) {
            this.index = CompactMap.indexOf(this.target, this.key);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map map = this.target.delegateOrNull();
        if (map != null) {
            return map.get(this.key);
        }
        this.refreshIndex();
        int n = this.index;
        // A key removed from the map reads as null.
        if (n == -1) {
            return null;
        }
        return CompactMap.access$200(this.target, n);
    }

    @Override
    public final Object setValue(Object object) {
        Map map = this.target.delegateOrNull();
        if (map != null) {
            return map.put(this.key, object);
        }
        this.refreshIndex();
        int n = this.index;
        // If the key was removed, writing puts it back as a new mapping and reports no previous
        // value.
        if (n == -1) {
            this.target.put(this.key, object);
            return null;
        }
        CompactMap owner = this.target;
        Object oldValue = CompactMap.access$200(owner, n);
        CompactMap.access$300(owner, this.index, object);
        return oldValue;
    }
}
