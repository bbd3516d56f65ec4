/*
 * Delivers ad responses in two ways. deliver gives the response's sender the context, the
 * identifier from the pair's first ad response and the request query as text. execute runs a
 * RequestMessage through the RequestRunner and passes the outcome to the response's callback and
 * sender. The executor only runs the future listener attached in execute.
 */
package defpackage;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Implementation of a ResponseDeliverer.
 */
public final class ResponseDeliverer2 implements ResponseDeliverer {
  private final Context context;
  private final RequestRunner requestRunner;
  private final Executor executor;

  /**
   * Creates a new response deliverer.
   * 
   * @param context context passed to the response sender.
   * @param requestRunner request runner.
   * @param executor executor for callbacks.
   */
  ResponseDeliverer2(final Context context, final RequestRunner requestRunner, final Executor executor) {
    this.context = context;
    this.requestRunner = requestRunner;
    this.executor = executor;
  }

  /**
   * Returns nothing. The sender and callback are cast from the holder, so a holder carrying other
   * types throws ClassCastException.
   */
  @Override
  public final void deliver(final PairHolder2 pair, final AdRequestConfig request, final ResponseHolder2 response)
      throws RequestException {
    ((ResponseSender) response.sender).send(context, pair.first.adResponse.identifier, request.query.toString(),
        (ResponseCallback) response.callback);
  }

  @Override
  public final Object execute(final PairHolder2 pair, final AdRequestConfig request, final ResponseHolder2 response) {
    AdContent adResponse;
    Object callbackData;
    final RequestMessage requestMessage = new RequestMessage(pair, request, response.payload);
    final RequestOptions httpOptions = new RequestOptions(new ResponseCallbackWrapper(response), null);
    final RequestHints httpHints = new RequestHints(request.hints);
    adResponse = requestRunner.run(requestMessage, httpOptions, httpHints);
    // Attaches a ResultHandler to the future, to run on the executor when the future completes.
    // The callback is then invoked at once, on the calling thread, with getResponse().
    adResponse.getFuture().addListener(new ResultHandler((ResponseSender) response.sender), executor);
    ((ResponseListener) response.callback).onResponse(adResponse.getResponse());
    // Returns the runner result's getResult value to the caller.
    callbackData = adResponse.getResult();
    return callbackData;
  }
}
