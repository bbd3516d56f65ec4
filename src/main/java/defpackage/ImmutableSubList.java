/*
 * Provides a view over a window of a parent BaseImmutableList, given by an offset and a length,
 * and copies no elements. Indexes are checked against the window length and then shifted by the
 * offset before the call goes to the parent. Internal bounds are computed from the parent's start,
 * and the view shares the parent's backing array.
 */
package defpackage;

final class ImmutableSubList extends BaseImmutableList {
    final transient int offset;
    final transient int length;
    final BaseImmutableList parent;

    ImmutableSubList(BaseImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final BaseImmutableList subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, this.length);
        int offset = this.offset;
        // Indexes are shifted into the parent's coordinates, e.g. offset 3 and subList(1, 4)
        // becomes parent.subList(4, 7).
        return this.parent.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkIndex(index, this.length, "index");
        return this.parent.get(index + this.offset);
    }

    @Override
    final int internalEnd() {
        // Example: a parent start of 2, offset 3 and length 4 give an internal start of 5 and an
        // end of 9.
        return this.parent.internalStart() + this.offset + this.length;
    }

    @Override
    final int internalStart() {
        return this.parent.internalStart() + this.offset;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    final boolean isPartial() {
        return true;
    }

    @Override
    final Object[] internalArray() {
        return this.parent.internalArray();
    }
}
