/*
 * Exposes an Activity and a Context to code that needs either one.
 */
package defpackage;

import android.app.Activity;
import android.content.Context;

public interface ActivityProvider {
    Activity getActivity();

    Context getContext();
}
