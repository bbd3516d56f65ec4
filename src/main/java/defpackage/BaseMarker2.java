/*
 * Empty public abstract class that declares no fields or methods.
 */
package defpackage;

public abstract class BaseMarker2 {
}
