/*
 * Delivers a connection status to the client, unless the client wants and can make another
 * attempt; in that case it schedules a retry instead.
 */
package defpackage;

import android.os.Bundle;

public final class ConnectionStatusTask extends ClientCallbackTask {
    final RemoteServiceClient client;

    public ConnectionStatusTask(RemoteServiceClient client, int i, Bundle bundle) {
        super(client, i, null);
        this.client = client;
    }

    @Override
    protected final void handleResult(ConnectionStatus status) {
        // Both checks must pass. If retry is enabled but canRetry is false, the status is still
        // delivered.
        if (this.client.isRetryEnabled() && RemoteServiceClient.canRetry(this.client)) {
            // Returning here means neither the listener nor the client hears about this status.
            RemoteServiceClient.scheduleRetry(this.client, 16);
            return;
        }
        RemoteServiceClient remoteClient = this.client;
        // The status listener is told before the client's own handler runs.
        remoteClient.statusListener.onStatus(status);
        remoteClient.onConnectionStatus(status);
    }

    @Override
    protected final boolean shouldRetry() {
        // This path always reports RESULT_SUCCESS to the listener and then returns true.
        this.client.statusListener.onStatus(ConnectionStatus.RESULT_SUCCESS);
        return true;
    }
}
