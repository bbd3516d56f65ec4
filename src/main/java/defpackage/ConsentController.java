/*
 * Wraps the User Messaging Platform consent flow: it obtains ConsentInformation for the stored
 * Context through a lazy holder, answers whether ads may be requested, and shows the consent form.
 * showForm shows the form held in consentForm directly when one is set. Otherwise it requests a
 * consent info update, after which ShowFormOnLoad loads and shows the form if required. Dismissal
 * goes to FormShowCallback and update failure to an inner listener, and both post the completion
 * to the main thread through MainThreadPoster.
 */
package defpackage;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentController implements ConsentDelegate {

    private ConsentForm consentForm;

    private final Context context;

    private final MainThreadPoster mainThreadPoster;

    /**
     * Shared with FormShowCallback and the failure listener through the static getListeners
     * accessor.
     */
    private final ArrayList listeners;

    /**
     * Wraps createConsentInformation; every consent query reaches ConsentInformation through
     * getConsentInformation reading this holder.
     */
    private final LazyValue lazyConsentInformation;

    public ConsentController(Context context, MainThreadPoster mainThreadPoster) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mainThreadPoster, "threadMainPost");
        this.context = context;
        this.mainThreadPoster = mainThreadPoster;
        this.listeners = new ArrayList();
        this.lazyConsentInformation = LazyFactory2.create(() -> createConsentInformation(this));
    }

    /**
     * These static accessors let FormShowCallback and the anonymous failure listener reach private
     * state of this controller.
     */
    public static final ArrayList getListeners(ConsentController consentController) {
        return consentController.listeners;
    }

    public static final MainThreadPoster getMainThreadPoster(ConsentController consentController) {
        return consentController.mainThreadPoster;
    }

    public static final String describeError(ConsentController consentController, FormError formError) {
        return consentController.formatError(formError);
    }

    private static final ConsentInformation createConsentInformation(ConsentController consentController) {
        Intrinsics.checkNotNullParameter(consentController, "this$0");
        return UserMessagingPlatform.getConsentInformation(consentController.context);
    }

    private final ConsentRequestParameters buildRequest() {
        // Every request marks the user as not under the age of consent and sets no other option.
        ConsentRequestParameters consentRequest = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        Intrinsics.checkNotNullExpressionValue(consentRequest, "build(...)");
        return consentRequest;
    }

    private final ConsentInformation getConsentInformation() {
        return (ConsentInformation) this.lazyConsentInformation.getValue();
    }

    private final String formatError(FormError formError) {
        // Formats as "<code> | <message>", e.g. code 2 with message "timeout" gives "2 | timeout".
        return formError.getErrorCode() + " | " + formError.getMessage();
    }

    @Override
    public boolean canRequestAds() {
        // Reads the current answer from ConsentInformation and starts no update request of its
        // own.
        return getConsentInformation().canRequestAds();
    }

    @Override
    public void showForm(Activity activity, CompletionCallback completionCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(completionCallback, "completion");
        // One FormShowCallback serves both paths below, so completion is reported the same way
        // whether the form was held or freshly loaded.
        FormShowCallback formShowCallback = new FormShowCallback(this, completionCallback);
        ConsentForm consentForm = this.consentForm;
        // A held form is shown at once, skipping the consent info update entirely.
        if (consentForm != null) {
            consentForm.show(activity, formShowCallback);
            return;
        }
        // On a successful update this listener calls loadAndShowConsentFormIfRequired, which
        // reports dismissal to formShowCallback.
        ShowFormOnLoad showFormOnLoad = new ShowFormOnLoad(activity, formShowCallback);
        ConsentInformation.OnConsentInfoUpdateFailureListener loadFailureCallback = new ConsentInformation.OnConsentInfoUpdateFailureListener() {
            private static void notifyFailure(CompletionCallback completion, ConsentController consentController, FormError formError) {
                Intrinsics.checkNotNullParameter(completion, "$completion");
                Intrinsics.checkNotNullParameter(consentController, "this$0");
                Intrinsics.checkNotNullParameter(formError, "$formError");
                // An update failure always reports FALSE together with the formatted error text.
                completion.complete(Boolean.FALSE, ConsentController.describeError(consentController, formError));
                Iterator it = ConsentController.getListeners(consentController).iterator();
                if (it.hasNext()) {
                    MissingTypeCast.cast(it.next());
                    throw null;
                }
            }

            @Override
            public void onConsentInfoUpdateFailure(FormError formError) {
                Intrinsics.checkNotNullParameter(formError, "formError");
                MainThreadPoster poster = ConsentController.getMainThreadPoster(ConsentController.this);
                CompletionCallback completion = completionCallback;
                ConsentController consentController = ConsentController.this;
                // The completion runs on the main thread via the poster rather than on the thread
                // that delivered the failure.
                poster.post(() -> notifyFailure(completion, consentController, formError));
            }
        };
        // Starts the update; the outcome arrives later through showFormOnLoad on success or
        // loadFailureCallback on failure.
        getConsentInformation().requestConsentInfoUpdate(activity, buildRequest(), showFormOnLoad, loadFailureCallback);
    }
}
