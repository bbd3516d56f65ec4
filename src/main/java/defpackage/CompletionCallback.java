package defpackage;

/**
 * A two-argument completion, Kotlin's (A, B) -> R: the consent form ends with (Boolean result,
 * String error), a coroutine block with (scope, continuation).
 */
public interface CompletionCallback {

    /**
     * Untyped on both sides; implementations cast the arguments they are given.
     */
    Object complete(Object first, Object second);
}
