package defpackage;

/**
 * Marker interface that adds no members to fG.
 */
interface ExtendedAdRequestHolder extends fG {
}
