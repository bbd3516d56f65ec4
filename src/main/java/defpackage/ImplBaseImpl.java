package defpackage;

/**
 * The cache slot's content; it holds nothing yet.
 */
final class ImplBaseImpl implements Cache {
}
