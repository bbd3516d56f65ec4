/*
 * Marker implementation of AttachTarget with no members, constructible only within its package.
 */
package defpackage;

public final class DefaultUserActionCallbacks implements AttachTarget {
    DefaultUserActionCallbacks() {
    }
}
