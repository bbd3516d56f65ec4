/*
 * Contract for something that can be closed with a single call.
 */
package defpackage;

public interface Dismissible {
    void close();
}
