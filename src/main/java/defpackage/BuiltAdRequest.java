package defpackage;

/**
 * The ad request that AdRequestBuilder3 builds.
 */
public abstract class BuiltAdRequest {
}
