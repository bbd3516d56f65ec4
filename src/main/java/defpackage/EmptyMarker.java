package defpackage;

/**
 * Type with no members.
 */
public final class EmptyMarker {
}
