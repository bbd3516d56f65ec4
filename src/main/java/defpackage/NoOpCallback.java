/*
 * Provides a CallbackBase whose event handler does nothing, so every event passed to it is
 * dropped.
 */
package defpackage;

final class NoOpCallback extends CallbackBase {
	NoOpCallback(CallbackOwner owner) {
	}

	@Override
	public final void onEvent(CallbackEvent event) {

	}
}
