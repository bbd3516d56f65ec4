/*
 * Interface for reading an int count and resetting it.
 */
package defpackage;

public interface Counter {
    public int count();

    public void reset();
}
