/*
 * Abstract BaseRequest that keeps its own set of entries, plus an owner and a deadline for
 * subclasses.
 */
package defpackage;

import java.util.HashSet;

public abstract class SetBackedRequest extends BaseRequest {

    protected final HashSet entries;
    protected final FlagJson owner;
    protected final long deadlineMillis;

    public SetBackedRequest(RequestContext request, HashSet entries, FlagJson owner, long deadlineMillis) {
        super(request);
        // Copying means later changes to the caller's set do not reach this request.
        this.entries = new HashSet(entries);
        this.owner = owner;
        this.deadlineMillis = deadlineMillis;
    }
}
