/*
 * Creates Qc0 tasks, either for an activity and action request or by default.
 */
package defpackage;

import android.app.Activity;

public interface TaskProvider {
    Qc0 create(Activity act, ActionRequest action);

    Qc0 createDefault();
}
