package defpackage;

/**
 * A request that came in.
 */
public interface IncomingRequest {
}
