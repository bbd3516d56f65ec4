/*
 * Passes a request's outcome to a SettableResult. A success sets the response, and an error sets a
 * RequestFailedException that carries the message when there is one.
 */
package defpackage;

final class ResultForwarder implements ResponseCallback {
    private final SettableResult callback;
    final RequestDispatcher owner;

    public ResultForwarder(RequestDispatcher owner, SettableResult callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onError(String s) {
        // In both methods an IllegalStateException from the result is swallowed and never reaches
        // the caller of this callback.
        try {
            if(s == null) {
                this.callback.setException(new RequestFailedException());
                return;
            }
            this.callback.setException(new RequestFailedException(s));
        }
        catch(IllegalStateException ignored) {
        }
    }

    @Override
    public final void onSuccess(Response response) {
        try {
            this.callback.set(response);
        }
        catch(ResponseException responseException) {
            // A ResponseException raised while setting the response turns the result into a
            // failure.
            this.callback.setException(responseException);
        }
        catch(IllegalStateException ignored) {
        }
    }
}
