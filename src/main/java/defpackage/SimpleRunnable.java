/*
 * Single-method callback with no arguments, no result and no checked exceptions.
 */
package defpackage;

public interface SimpleRunnable {
    void run();
}
