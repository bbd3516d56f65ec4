/*
 * Fetches one signals response from a remote service and hands it to a blocking caller. The
 * constructor starts a dedicated handler thread, gives its looper to the service client and
 * connects. The connection callbacks then put either the service's response or an empty
 * placeholder into a queue, and awaitResponse takes from that queue with a 50-second limit. Each
 * stage logs an event code with the milliseconds elapsed since construction.
 */
package defpackage;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

final class GassClient implements
    BaseServiceClient.ConnectionCallbacks,
    BaseServiceClient.ConnectionFailedListener {
    /**
     * Started in the constructor and quit once onConnected finishes, whether the request succeeded
     * or failed.
     */
    private final HandlerThread handlerThread;

  /**
   * The connection to the remote service.
   */
  protected final ServiceClient service;
    /**
     * The time of creation for this client; reported event durations are measured from it.
     */
    private final long startTimeMillis;
    /**
     * Carries results from the connection callbacks to awaitResponse; each callback puts at most
     * one item.
     */
    private final LinkedBlockingQueue responseQueue;
    private final String clientId;
    private final DataSource dataSource;
    private final String sessionToken;
    private final EventLogger2 statusReporter;

  public GassClient(Context context,
                    int perfInfraVersionCode,
                    DataSource dataSource,
                    String clientId,
                    String sessionId,
                    String clearcutAppPackageNameTable,
                    EventLogger2 statusReporter) {

    this.clientId = clientId;
    this.dataSource = dataSource;
      this.sessionToken = sessionId;
      this.statusReporter = statusReporter;
      this.handlerThread = new HandlerThread("GassDGClient");
    this.handlerThread.start();
    this.startTimeMillis = System.currentTimeMillis();
    this.service = new ServiceClient(
        context,
        handlerThread.getLooper(),
        this,  // connection callbacks
        this,  // connection failure listener
        19621000);

      // Created before connect() so that a callback arriving right after connecting finds the
      // queue in place.
      this.responseQueue = new LinkedBlockingQueue();
      this.service.connect();
  }

    /**
     * Placeholder with no payload and status 1, returned whenever no real response is available.
     */
    static ServiceResponse emptyResponse() {
        return new ServiceResponse(null, 1);
    }

    /**
     * Logs the time elapsed since the given start, not the current time.
     */
    private final void recordEvent(int event, long startTimeMillis, Exception e) {
        this.statusReporter.logException(event, System.currentTimeMillis() - startTimeMillis, e);
    }

    /**
     * If no service interface is available, nothing is queued, so awaitResponse waits out its
     * limit and returns the empty response.
     */
    @Override
    public final void onConnected(Bundle connectionHint) {
    GassServiceProxy svc = this.getService();
    if (svc != null) {
      try {
        try {
          ServiceResponse response = svc.getSignalsWithConfig(
              new ServiceRequest(1, this.dataSource, this.clientId, this.sessionToken));

                recordEvent(5011, this.startTimeMillis, null);

          this.responseQueue.put(response);

        } catch (Throwable e) {
            Exception cause = new Exception(e);
            recordEvent(2010, this.startTimeMillis, cause);
        }
      } finally {
          // Runs on both paths, so the connection and the handler thread are released after the
          // single request.
          this.disconnect();
        this.handlerThread.quit();
      }
    }
  }

    public final ServiceResponse awaitResponse(int reason) {

        ServiceResponse response = null;
        try {
            // Null after 50000 ms with nothing queued; an interrupt also leaves it null.
            response = ((ServiceResponse) this.responseQueue.poll(50000L, TimeUnit.MILLISECONDS));
        } catch (InterruptedException e) {
            recordEvent(2009, this.startTimeMillis, e);
        }
        recordEvent(3004, this.startTimeMillis, null);
        if (response != null) {
            // Status 7 sets the logger's global reporting state to disabled and any other received
            // status enables it; the empty fallback leaves it unchanged.
            EventLogger2.setLogLevel(response.statusCode == 7 ? ReportingState.DISABLED : ReportingState.ENABLED);
        }
        return response == null ? GassClient.emptyResponse() : response;
    }

    public final void disconnect() {
        // Disconnect is only sent while a connection is pending or open.
        if ((this.service != null) && (this.service.isConnecting() || this.service.isConnected())) {
            this.service.disconnect();
        }
    }

    /**
     * Swallows IllegalStateException and DeadObjectException and returns null, so callers only
     * need a null check.
     */
    protected final GassServiceProxy getService() {
      try {
          return this.service.getServiceInterface();
      } catch (IllegalStateException ignored) {
      } catch (DeadObjectException ignored) {
      }
      return null;
  }


    /**
     * Both failure callbacks queue the empty response, so a waiting awaitResponse returns at once
     * instead of timing out.
     */
    @Override
    public final void onConnectionFailed(ConnectionFailure result) {
        try {
            recordEvent(4012, this.startTimeMillis, null);
            this.responseQueue.put(emptyResponse());
        } catch (InterruptedException ignored) {
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        try {
            recordEvent(4011, this.startTimeMillis, null);
            this.responseQueue.put(emptyResponse());
        } catch (InterruptedException ignored) {
        }
    }
}
