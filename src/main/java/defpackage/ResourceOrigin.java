/*
 * Names three origins a resource can have: source, transformed, or none.
 */
package defpackage;

public enum ResourceOrigin {
    SOURCE,
    TRANSFORMED,
    NONE
}
