/*
 * Wraps a list and presents it as a sequential list. Iteration goes through FilteringListIterator
 * with the stored predicate, while size, emptiness and range removal act directly on the delegate.
 */
package defpackage;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

final class FilteringList extends AbstractSequentialList implements Serializable {
    final bY1 predicate;
    final List delegate;

    FilteringList(List delegate, bY1 predicate) {
        super();
        // getClass() throws NullPointerException for a null delegate, so the failure happens at
        // construction rather than at first use.
        delegate.getClass();
        this.delegate = delegate;
        this.predicate = predicate;
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final ListIterator listIterator(int start) {
        List delegate = this.delegate;
        return new FilteringListIterator(this, delegate.listIterator(start));
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        this.delegate.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
