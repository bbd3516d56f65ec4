package defpackage;

/**
 * The owner handed to a callback when it is made.
 */
final class CallbackOwner {
}
