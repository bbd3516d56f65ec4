package defpackage;

import android.app.Activity;

/**
 * The user's consent to ads: whether ads may be requested now, and the form that asks for it.
 * showConsentForm is the name the ad manager calls showForm by.
 */
public interface ConsentDelegate {

    boolean canRequestAds();

    /** Completes on the main thread with whether ads may be requested, and an error text or null. */
    void showForm(Activity activity, CompletionCallback completionCallback);

    /**
     * Only hands on to showForm, so implementations override showForm and both names behave alike.
     */
    default void showConsentForm(Activity activity, CompletionCallback completionCallback) {
        showForm(activity, completionCallback);
    }
}
