/*
 * A final class with no fields or methods beyond its default constructor.
 */
package defpackage;

public final class EmptyHolder {
}
