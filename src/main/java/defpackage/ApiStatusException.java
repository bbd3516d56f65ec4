/*
 * Checked exception wrapping a Play services Status. Its message joins two values read from the
 * status with ": " and uses an empty string when the second is null.
 */
package defpackage;

import com.google.android.gms.common.api.Status;

public class ApiStatusException extends Exception {

    protected final Status status;

    public ApiStatusException(Status status) {
        super(status.y() + ": " + (status.z() != null ? status.z() : ""));
        this.status = status;
    }

    public Status getStatus() {
        return this.status;
    }

    public int getStatusCode() {
        return this.status.y();
    }
}
