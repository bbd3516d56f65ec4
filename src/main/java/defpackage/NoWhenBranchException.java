package defpackage;

/**
 * Thrown from the default branch of a switch that covers every enum constant, as Kotlin's
 * exhaustive when does.
 */
public final class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
}
