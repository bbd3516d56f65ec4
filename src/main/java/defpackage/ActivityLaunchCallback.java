package defpackage;

import android.app.Activity;

public final class ActivityLaunchCallback implements ConsentFormUtils.ActivityListener {
    public final Activity activity;
    public final ConsentForm.Callback launchListener;

    public ActivityLaunchCallback(Activity activity, ConsentForm.Callback callback) {
        this.activity = activity;
        this.launchListener = callback;
    }

    @Override
    public final void onLaunch(ConsentForm consentForm) {
        consentForm.show(this.activity, this.launchListener);
    }
}
