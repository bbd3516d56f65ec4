/*
 * Declares one update call taking a context, a UUID and data, returning WorkFuture.
 */
package defpackage;

import android.content.Context;

import java.util.UUID;

public interface WorkDataUpdater {
    WorkFuture update(
            Context context,
            UUID id,
            androidx.work.b data);
}
