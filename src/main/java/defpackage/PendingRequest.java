package defpackage;

/**
 * A request that RequestFactory makes.
 */
public interface PendingRequest {
}
