package defpackage;

public final class CallbackRunnable2 implements Runnable {
	public final ConsentData.FailureCallback callback;
	public final ErrorWrapper result;

	public CallbackRunnable2(ConsentData.FailureCallback callback, ErrorWrapper result) {
		this.callback = callback;
		this.result = result;
	}

	/**
	 * Hands the unwrapped error to the callback on whatever thread runs this.
	 */
	@Override
	public final void run() {
		ConsentData.FailureCallback callback = this.callback;
		ErrorWrapper result = this.result;
		callback.onFailure(result.unwrap());
	}
}
