/*
 * Callback wrapper that keeps the given RequestCallback in a final field.
 */
package defpackage;

final class RequestCallbackHolder implements Callback {
    final RequestCallback callback;

    RequestCallbackHolder(MediationAdapter mediationAdapter, RequestCallback requestCallback) {
        this.callback = requestCallback;
    }
}
