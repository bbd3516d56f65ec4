/*
 * Contract exposing an Activity and whether it is in the foreground.
 */
package defpackage;

import android.app.Activity;

public interface ActivityHost {

    Activity getActivity();

    boolean isInForeground();

}
