/*
 * Abstract fluent builder: each setter returns a builder for chaining, and build yields an
 * AdRequestConfig.
 */
package defpackage;

public abstract class AdRequestBuilder2 {
    public abstract AdRequestConfig build();

    public abstract AdRequestBuilder2 setConsentRequired(final boolean p0);

    public abstract AdRequestBuilder2 setDebugMode(final boolean p0);

    public abstract AdRequestBuilder2 setTimeout(final int p0);
}
