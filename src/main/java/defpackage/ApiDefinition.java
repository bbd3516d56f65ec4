package defpackage;

/**
 * A service API that a cache key is made for: its name, and the options a client gives it.
 */
public interface ApiDefinition {

    /**
     * The name part of the cache key made for this API.
     */
    String getName();

    interface Options {
    }
}
