/*
 * Result callback that configures the delivered OverlayCallback with the stored request and
 * response, then may attach the stored listener to its handler. onFailure has an empty body, so
 * failures are dropped.
 */
package defpackage;

final class TaskCallback implements ResultListener2 {
    final AdRequestConfig request;
    final AdResponseConfig response;
    final AdEventListener listener;
    final AdTaskManager owner;

    TaskCallback(AdTaskManager manager, AdRequestConfig request, AdResponseConfig response, AdEventListener listener) {
        this.request = request;
        this.response = response;
        this.listener = listener;
        this.owner = manager;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        // Any result that is not an OverlayCallback throws ClassCastException here.
        OverlayCallback callback = (OverlayCallback) obj;
        callback.configure(this.request, this.response);
        OverlayHandler handler = callback.getHandler();
        // Registration needs the OVERLAY_LISTENERS flag and a handler; the same listener is then
        // added for events and for errors, each with the manager's executor and its own key.
        if (((Boolean) FlagManager.getInstance().getValue(EngineFlags.OVERLAY_LISTENERS)).booleanValue() && handler != null) {
            AdEventListener listener = this.listener;
            AdTaskManager manager = this.owner;
            handler.addEventListener(listener, AdTaskManager.getExecutor(manager), AdTaskManager.getEventKey(manager));
            AdEventListener errorListener = this.listener;
            AdTaskManager errorManager = this.owner;
            handler.addErrorListener(errorListener, AdTaskManager.getExecutor(errorManager), AdTaskManager.getErrorKey(errorManager));
        }
    }
}
