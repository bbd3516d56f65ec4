/*
 * Presents the keys of a MapBasedMultimap's navigable backing map as a NavigableSet. Each range or
 * reversed view wraps the matching sub-map or descending map in a new NavigableKeySet with the
 * same owner. Those views follow the backing map rather than holding copies. Neighbor lookups
 * forward to the map's key methods, and the two polls work on the first element of the ascending
 * or the descending iterator.
 */
package defpackage;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

final class NavigableKeySet extends SortedMapKeySet implements NavigableSet {
    // the multimap whose keys this set views
    final MapBasedMultimap owner;

    @Override
    final SortedMap sortedMap() {
        return (NavigableMap) this.map;
    }

    NavigableKeySet(MapBasedMultimap multimap, NavigableMap navigableMap) {
        super(multimap, navigableMap);
        this.owner = multimap;
    }

    @Override
    public final Iterator descendingIterator() {
        return this.descendingSet().iterator();
    }

    /**
     * The one-argument forms follow the SortedSet convention: headSet excludes its bound, tailSet
     * includes it, and subSet includes the low end but excludes the high. For keys 1, 3, 5,
     * headSet(3) is {1} and tailSet(3) is {3, 5}.
     */
    @Override
    public final SortedSet headSet(Object object) {
        return headSet(object, false);
    }

    @Override
    public final NavigableSet headSet(Object object, boolean bl) {
        return new NavigableKeySet(owner, ((NavigableMap)(map)).headMap(object, bl));
    }

    @Override
    public final SortedSet subSet(Object object, Object object2) {
        return subSet(object, true, object2, false);
    }

    @Override
    public final SortedSet tailSet(Object object) {
        return tailSet(object, true);
    }

    @Override
    public final NavigableSet tailSet(Object object, boolean bl) {
        return new NavigableKeySet(owner, ((NavigableMap)(map)).tailMap(object, bl));
    }

    /**
     * For keys 1, 3, 5: ceiling(4) and higher(3) both give 5, floor(4) gives 3, and lower(1) gives
     * null.
     */
    @Override
    public final Object ceiling(Object object) {
        return ((NavigableMap)(map)).ceilingKey(object);
    }

    @Override
    public final Object floor(Object object) {
        return ((NavigableMap)(map)).floorKey(object);
    }

    @Override
    public final Object higher(Object object) {
        return ((NavigableMap)(map)).higherKey(object);
    }

    @Override
    public final Object lower(Object object) {
        return ((NavigableMap)(map)).lowerKey(object);
    }

    @Override
    public final Object pollFirst() {
        return IteratorUtils.pollNext(this.iterator());
    }

    /**
     * Uses the same helper as pollFirst, applied to the descending iterator so it reaches the
     * largest key.
     */
    @Override
    public final Object pollLast() {
        return IteratorUtils.pollNext(this.descendingIterator());
    }

    @Override
    public final NavigableSet descendingSet() {
        NavigableMap descendingMap = ((NavigableMap)(map)).descendingMap();
        return new NavigableKeySet(owner, descendingMap);
    }

    @Override
    public final NavigableSet subSet(Object object, boolean bl, Object object2, boolean bl2) {
        return new NavigableKeySet(owner, ((NavigableMap)(map)).subMap(object, bl, object2, bl2));
    }
}
