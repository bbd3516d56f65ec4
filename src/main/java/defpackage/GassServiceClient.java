/*
 * Fetches signals once from a remote service. The constructor starts a dedicated HandlerThread,
 * builds the connection client on its looper and connects. onConnected calls the service, puts the
 * response into a blocking queue, then disconnects and quits the thread. Connection failure,
 * suspension or a call error put an empty response instead, and waitForResponse takes from the
 * queue, waiting at most 5 seconds and falling back to an empty response.
 */
package defpackage;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

final class GassServiceClient implements ServiceClient.ConnectionListener, ServiceClient.FailureListener {
   private final HandlerThread thread;
   protected final GassConnectionClient connectionClient;
   /**
    * Hand-off between the HandlerThread callbacks, which put, and the waiting caller, which polls.
    */
   private final LinkedBlockingQueue responses;
   private final String clientId;
   private final String clientName;

   public GassServiceClient(Context context, String clientId, String clientName) {
      this.clientId = clientId;
      this.clientName = clientName;
      this.thread = new HandlerThread("GassClient");
      this.thread.start();
      HandlerThread handlerThread = this.thread;
      this.connectionClient = new GassConnectionClient(context, handlerThread.getLooper(), this, this, 9200000);
      // The queue is created before connect because connection callbacks can run on the handler
      // thread as soon as connect starts.
      this.responses = new LinkedBlockingQueue();
      this.connectionClient.connect();
   }

   static GassResponse emptyResponse() {
      GassResponseBuilder builder = GassResponse.newBuilder();
      // Every fallback response carries this same fixed flag value and nothing else.
      builder.setFlags(32768L);
      return (GassResponse)builder.build();
   }

   @Override
   public final void onConnected(Bundle connectionHint) {
      GassServiceProxy service = this.getServiceOrNull();
      // If the service is unavailable nothing is queued and the client stays connected, so the
      // waiter gets the empty response only after the 5-second timeout.
      if (service != null) {
         try {
            GassRequestProxy request = new GassRequestProxy(this.clientId, this.clientName);
            GassResponse response = service.getSignals(request).toResponse();
            this.responses.put(response);
         } catch (Throwable error) {
            try {
               this.responses.put(emptyResponse());
            } catch (InterruptedException interrupted) {
               ;
            } finally {
               this.disconnect();
               this.thread.quit();
            }

            return;
         }

         this.disconnect();
         this.thread.quit();
      }
   }

   public final GassResponse waitForResponse(int timeoutCode) {
      GassResponse polled;
      try {
         // Waits up to 5000 ms; an interrupt is treated like a timeout.
         polled = (GassResponse)this.responses.poll(5000L, TimeUnit.MILLISECONDS);
      } catch (InterruptedException interrupted) {
         polled = null;
      }

      GassResponse response = polled;
      if (polled == null) {
         response = emptyResponse();
      }

      return response;
   }

   public final void disconnect() {
      ServiceClient client = this.connectionClient;
      // Disconnects only while connected or connecting, so repeated calls do nothing.
      if (client != null && (client.isConnected() || this.connectionClient.isConnecting())) {
         this.connectionClient.disconnect();
      }

   }

   /**
    * Both an illegal state and a dead remote process map to null, which onConnected treats as no
    * service.
    */
   protected final GassServiceProxy getServiceOrNull() {
      try {
         return this.connectionClient.getService();
      } catch (IllegalStateException stateError) {
         return null;
      } catch (DeadObjectException deadError) {
         return null;
      }
   }

   @Override
   public final void onConnectionFailed(ConnectionError error) {
      try {
         this.responses.put(emptyResponse());
      } catch (InterruptedException interrupted) {
         ;
      }

   }

   @Override
   public final void onConnectionSuspended(int cause) {
      try {
         this.responses.put(emptyResponse());
      } catch (InterruptedException interrupted) {
         ;
      }

   }
}
