/*
 * Base iterator whose next delegates to computeNext and whose remove always throws
 * UnsupportedOperationException.
 */
package defpackage;

abstract class ReadOnlyIterator implements ElementIterator {
    @Override
    public final Object next() {
        return this.computeNext();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
