/*
 * Handles consent form dismissal by posting a result to the main thread through the controller's
 * MainThreadPoster. The result pairs whether ads can now be requested with a formatted error when
 * the form reported one.
 */
package defpackage;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class FormShowCallback implements ConsentForm.OnConsentFormDismissedListener {

    final CompletionCallback completion;

    final ConsentController controller;

    FormShowCallback(ConsentController controller, CompletionCallback completionCallback) {
        this.controller = controller;
        this.completion = completionCallback;
    }

    private static final void notifyDismissed(CompletionCallback completionCallback, ConsentController consentController, FormError formError) {
        Intrinsics.checkNotNullParameter(completionCallback, "$completion");
        Intrinsics.checkNotNullParameter(consentController, "this$0");
        // canRequestAds is read inside the posted lambda, so it reflects consent state when the
        // main thread runs it; a null formError yields a null message, otherwise "code | message".
        completionCallback.complete(Boolean.valueOf(consentController.canRequestAds()), formError != null ? ConsentController.describeError(consentController, formError) : null);
        Iterator it = ConsentController.getListeners(consentController).iterator();
        if (it.hasNext()) {
            MissingTypeCast.cast(it.next());
            throw null;
        }
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        MainThreadPoster poster = ConsentController.getMainThreadPoster(this.controller);
        CompletionCallback completionCallback = this.completion;
        ConsentController consentController = this.controller;
        // Posting moves the completion off the thread that delivered the dismissal and onto the
        // main thread.
        poster.post(() -> notifyDismissed(completionCallback, consentController, formError));
    }
}
