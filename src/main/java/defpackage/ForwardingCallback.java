/*
 * Adapts query callbacks to a result listener: a ready query becomes a QueryResult wrapping the
 * query, extras and request id, and a failure passes the error text straight on.
 */
package defpackage;

import android.os.Bundle;

final class ForwardingCallback extends QueryCallbackBase {
   final QueryResultListener listener;

   ForwardingCallback(SignalQueryGenerator generator, QueryResultListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onQueryReady(String query, String requestId, Bundle extras) {
      QueryResult result = new QueryResult(new QueryPayload(query, extras, requestId));
      this.listener.onSuccess(result);
   }

   @Override
   public final void onQueryFailed(String error) {
      this.listener.onFailure(error);
   }
}
