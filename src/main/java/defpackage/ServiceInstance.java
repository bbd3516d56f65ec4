package defpackage;

/**
 * A service that ServiceProvider2 gives.
 */
public interface ServiceInstance {
}
