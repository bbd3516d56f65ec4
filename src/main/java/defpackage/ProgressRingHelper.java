package defpackage;

/**
 * Empty base type with no members.
 */
abstract class ProgressRingHelper {
}
