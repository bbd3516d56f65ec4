/*
 * List view over one key's values in a WrappedMultimap. Each operation calls refreshIfEmpty()
 * before using the delegate list, and every size-changing call adjusts the multimap's total by
 * exactly the count added or removed. Inserting into an empty delegate then calls addToMap(), and
 * remove calls removeIfEmpty() afterwards. subList wraps its range through the multimap's wrapList
 * with the same key, and both listIterator forms return a WrappedListIterator over this list.
 */
package defpackage;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

class WrappedList extends WrappedCollection implements List {
    final WrappedMultimap multimap;

    WrappedList(WrappedMultimap wrappedMultimap, Object key, List delegate, WrappedCollection ancestor) {
        this.multimap = wrappedMultimap;
        super(wrappedMultimap, key, delegate, ancestor);
    }

    @Override
    public final void add(int index, Object element) {
        refreshIfEmpty();
        // Read before inserting so addToMap runs only when going from zero elements to one.
        boolean wasEmpty = this.delegate.isEmpty();
        ((List) this.delegate).add(index, element);
        WrappedMultimap.setTotalSize(this.multimap, WrappedMultimap.getTotalSize(this.multimap) + 1);
        if (wasEmpty) {
            addToMap();
        }
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        // An empty input returns false at once, leaving the delegate and the total alone.
        if (elements.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = ((List) this.delegate).addAll(index, elements);
        if (changed) {
            // The total grows by the real size change: 2 elements plus 3 added gives 5, so the
            // total rises by 3.
            WrappedMultimap.setTotalSize(this.multimap, WrappedMultimap.getTotalSize(this.multimap) + (this.delegate.size() - oldSize));
            // Only a list that was empty before the call triggers addToMap.
            if (oldSize == 0) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public final Object get(int index) {
        refreshIfEmpty();
        return ((List) this.delegate).get(index);
    }

    @Override
    public final int indexOf(Object o) {
        refreshIfEmpty();
        return ((List) this.delegate).indexOf(o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        refreshIfEmpty();
        return ((List) this.delegate).lastIndexOf(o);
    }

    @Override
    public final ListIterator listIterator() {
        refreshIfEmpty();
        return new WrappedListIterator(this);
    }

    @Override
    public final Object remove(int index) {
        refreshIfEmpty();
        Object value = ((List) this.delegate).remove(index);
        // If remove throws for a bad index, this line is skipped and the total stays correct.
        WrappedMultimap.setTotalSize(this.multimap, WrappedMultimap.getTotalSize(this.multimap) - 1);
        removeIfEmpty();
        return value;
    }

    @Override
    public final Object set(int index, Object element) {
        refreshIfEmpty();
        // Replacement keeps the size, so the total and map entry are left as they are.
        return ((List) this.delegate).set(index, element);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        refreshIfEmpty();
        List subList = ((List) this.delegate).subList(fromIndex, toIndex);
        WrappedCollection wrappedCollection = this.ancestor;
        // Nested sublists share the outermost wrapper as root: a subList of a subList gets that
        // subList's ancestor, not the subList itself.
        WrappedCollection root = wrappedCollection == null ? this : wrappedCollection;
        WrappedMultimap wrappedMultimap = this.multimap;
        return wrappedMultimap.wrapList(this.key, subList, root);
    }

    @Override
    public final ListIterator listIterator(int index) {
        refreshIfEmpty();
        return new WrappedListIterator(this, index);
    }
}
