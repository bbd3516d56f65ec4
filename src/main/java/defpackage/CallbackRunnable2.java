/*
 * Pairs a consent-info update failure listener with an ErrorWrapper, so the failure can be
 * delivered later as a Runnable on whatever thread runs it.
 */
package defpackage;

import com.google.android.ump.ConsentInformation;

public final class CallbackRunnable2 implements Runnable {
	public final ConsentInformation.OnConsentInfoUpdateFailureListener callback;
	public final ErrorWrapper result;

	public CallbackRunnable2(ConsentInformation.OnConsentInfoUpdateFailureListener callback, ErrorWrapper result) {
		this.callback = callback;
		this.result = result;
	}

	@Override
	public final void run() {
		ConsentInformation.OnConsentInfoUpdateFailureListener callback = this.callback;
		ErrorWrapper result = this.result;
		// The error is unwrapped only when run is called, not when the runnable is built.
		callback.onConsentInfoUpdateFailure(result.unwrap());
	}
}
