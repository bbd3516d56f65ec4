package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent SDK's entry point. This stand-in serves a place where consent is not
 * required: an update of the consent information records "not required", after which ads may be
 * requested and no form is ever needed. The status is kept in the app's preferences, as the SDK
 * keeps it across launches; answers come on the main thread, later, as from the SDK.
 */
public final class UserMessagingPlatform {

    private static final String PREFERENCES = "consent_stand_in";
    private static final String KEY_STATUS = "consent_status";

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new StoredConsentInformation(context.getApplicationContext()
                .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE));
    }

    /**
     * Shows a form only where consent is required and not yet given; elsewhere the listener is
     * told at once that nothing was shown. Before any update there is nothing to decide on.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        int status = getConsentInformation(activity).getConsentStatus();
        FormError error = status == ConsentInformation.ConsentStatus.UNKNOWN
                ? new FormError(FormError.ErrorCode.INVALID_OPERATION, "Consent information has not been updated yet.")
                : null;
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(error));
    }

    /**
     * The consent information over the app's preferences.
     */
    private static final class StoredConsentInformation implements ConsentInformation {

        private final SharedPreferences preferences;

        StoredConsentInformation(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            // Records "not required" every time and never calls onFailure; the SDK asks its server
            // and may report consent as required.
            preferences.edit().putInt(KEY_STATUS, ConsentStatus.NOT_REQUIRED).apply();
            new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public int getConsentStatus() {
            return preferences.getInt(KEY_STATUS, ConsentStatus.UNKNOWN);
        }

        @Override
        public boolean canRequestAds() {
            int status = getConsentStatus();
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }
    }
}
