/*
 * Single-method factory that turns a context and parameters into a request result.
 */
package defpackage;

interface RequestFactory3 {
    RequestResult createRequest(RequestContext context, RequestParams params);
}
