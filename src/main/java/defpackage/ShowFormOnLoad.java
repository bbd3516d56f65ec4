/*
 * Success listener for a consent info update: on success it asks the User Messaging Platform to
 * load and show the consent form if one is required, and dismissal reaches the stored
 * FormShowCallback.
 */
package defpackage;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ShowFormOnLoad implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    final Activity activity;

    final FormShowCallback callback;

    ShowFormOnLoad(Activity activity, FormShowCallback formShowCallback) {
        this.activity = activity;
        this.callback = formShowCallback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, this.callback);
    }
}
