package defpackage;

import com.google.android.ump.ConsentForm;

/**
 * Callbacks around a consent form.
 */
public final class ConsentFormUtils {

    private ConsentFormUtils() {
    }

    /**
     * Told when a form is ready to be shown over an activity.
     */
    public interface ActivityListener {
        /**
         * Called with a form that is ready and not yet shown.
         */
        void onLaunch(ConsentForm consentForm);
    }
}
