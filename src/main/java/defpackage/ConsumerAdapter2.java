/*
 * Adapts a fixed target and request into a consumer: each accepted value is cast to RequestHandler
 * and asked to handle that pair, so a value of any other type fails with ClassCastException.
 */
package defpackage;

public final class ConsumerAdapter2 implements ValueConsumer {
    public final RequestTarget target;
   
    public final RequestInfo request;

    public ConsumerAdapter2(RequestTarget target, RequestInfo request) {
        this.target = target;
        this.request = request;
    }

    @Override
    public final void accept(Object obj) {
        RequestHandler handler = (RequestHandler) obj;
        RequestTarget currentTarget = this.target;
        RequestInfo currentRequest = this.request;
        handler.handle(currentTarget, currentRequest);
        int id = currentRequest.id;
    }
}
