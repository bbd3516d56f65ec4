package defpackage;

/**
 * The implementation ImplHolder.INSTANCE holds.
 */
final class DefaultImplementation implements ImplHolder {
}
