package defpackage;

/**
 * Marker interface that adds no members to AdRequestHolder.
 */
interface ExtendedAdRequestHolder extends AdRequestHolder {
}
