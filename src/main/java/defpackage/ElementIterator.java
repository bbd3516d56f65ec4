package defpackage;

import java.util.Iterator;

/**
 * An iterator whose next element comes from computeNext.
 */
interface ElementIterator extends Iterator {
    /**
     * Produces the next element of the iteration.
     */
    Object computeNext();
}
