package defpackage;

/**
 * Base of the futures that hand their work to another one.
 */
public abstract class DelegatingFutureBase {
}
