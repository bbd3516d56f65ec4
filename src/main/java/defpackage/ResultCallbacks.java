/*
 * Routes a Status to a task sink: on success it passes the result, on failure an exception built
 * from the status.
 */
package defpackage;

import com.google.android.gms.common.api.Status;

public abstract class ResultCallbacks {
    public static void notifyResult(Status status, Object result, TaskResultSink callback) {
        if (status.isSuccess()) {
            callback.setResult(result);
        } else {
            callback.setException(ApiExceptions.fromStatus(status));
        }
    }
}
