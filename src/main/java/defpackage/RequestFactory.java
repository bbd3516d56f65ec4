/*
 * Declares a factory that makes a PendingRequest from an int and a string.
 */
package defpackage;

public interface RequestFactory {
    PendingRequest create(int i, String str);
}
