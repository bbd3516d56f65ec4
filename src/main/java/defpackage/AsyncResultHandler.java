/*
 * Abstract result handler: the one-argument success call forwards to the two-argument form with a
 * null listener.
 */
package defpackage;

public abstract class AsyncResultHandler {

	public abstract void onFailure();

	public void onSuccess(Object resultCallback) {
		onSuccessWithCallback(resultCallback, null);
	}

	public abstract void onSuccessWithCallback(Object resultCallback, ResultListener
		listener);
}
