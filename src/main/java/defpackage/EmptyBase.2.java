package defpackage;

/**
 * Empty abstract base type.
 */
abstract class EmptyBase {}
