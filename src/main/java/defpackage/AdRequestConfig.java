package defpackage;

/**
 * The configuration that AdRequestBuilder2 builds.
 */
public abstract class AdRequestConfig {
}
