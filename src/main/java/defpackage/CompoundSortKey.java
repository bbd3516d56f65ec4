/*
 * Sort key built from a folder's flags and a position check that orders keys first by starred and
 * then by pinned.
 */
package defpackage;

final class CompoundSortKey implements Comparable {
    private final boolean pinned;
    private final boolean starred;

    public CompoundSortKey(Folder folder, int position) {
        // Tests only the lowest flag bit, e.g. flags 5 gives pinned true and flags 4 gives false.
        this.pinned = 1 == (folder.flags & 1);
        this.starred  = FlagChecks.check(position, false);
    }

    @Override
    public int compareTo( Object other) {
        return compareWith((CompoundSortKey) other);
    }

    public final int compareWith( CompoundSortKey other) {
        return ComparisonChain.start().e(this.starred, other.starred).e(this.pinned, other.pinned).result();
    }
}
