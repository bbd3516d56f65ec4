/*
 * Fluent builder contract: each setter returns a builder for chaining before build.
 */
package defpackage;

public abstract class AdRequestBuilder3 {
    public abstract AdRequestBuilder3 setAdUnitId(String adUnitId);

    public abstract AdRequestBuilder3 setToken(String token);

    public abstract BuiltAdRequest build();
}
