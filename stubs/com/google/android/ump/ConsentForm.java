package com.google.android.ump;

import android.app.Activity;

/**
 * Stand-in for the consent SDK's ConsentForm. Where the stand-in serves, no form is needed, so
 * none is ever built.
 */
public interface ConsentForm {

    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {

        /** The error is null when the form closed, or was not needed, without one. */
        void onConsentFormDismissed(FormError error);
    }
}
