package defpackage;

/**
 * The state factory used when no other is given.
 */
final class DefaultStateFactory implements StateFactory {
}
