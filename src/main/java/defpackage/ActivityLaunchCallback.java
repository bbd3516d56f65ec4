/*
 * Binds an activity and a dismissal listener, so that when the consent form utilities hand over a
 * form, the form is shown on that activity. The form then reports its dismissal to the same
 * listener.
 */
package defpackage;

import android.app.Activity;
import com.google.android.ump.ConsentForm;

public final class ActivityLaunchCallback implements ConsentFormUtils.ActivityListener {
    public final Activity activity;
    public final ConsentForm.OnConsentFormDismissedListener launchListener;

    public ActivityLaunchCallback(Activity activity, ConsentForm.OnConsentFormDismissedListener callback) {
        this.activity = activity;
        this.launchListener = callback;
    }

    @Override
    public final void onLaunch(ConsentForm consentForm) {
        consentForm.show(this.activity, this.launchListener);
    }
}
