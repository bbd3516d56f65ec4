/*
 * Immutable pair of a ResponseData and the header map that came with it, both exposed as public
 * final fields.
 */
package defpackage;

import java.util.Map;

public final class HttpResponseHolder {
    public final ResponseData response;
    public final Map headers;

    public HttpResponseHolder(ResponseData response, Map headers) {
        this.response = response;
        this.headers = headers;
    }
}
