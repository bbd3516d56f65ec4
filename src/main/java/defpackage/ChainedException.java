/*
 * Checked exception that does nothing beyond carrying another throwable as its cause.
 */
package defpackage;

public final class ChainedException extends Exception {
    public ChainedException(Throwable th) {
        super(th);
    }
}
