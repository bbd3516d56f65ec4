/*
 * Adapts stub lifecycle events to a VideoController.VideoLifecycleCallbacks. Show, dismiss,
 * complete and error forward to video start, play, pause and end, in that order, and a visibility
 * change passes its flag to onVideoMute.
 */
package defpackage;

public final class ListenerAdapter extends VideoLifecycleCallbacksStub {
   private final VideoController.VideoLifecycleCallbacks callback;

   public ListenerAdapter(VideoController.VideoLifecycleCallbacks callback) {
      this.callback = callback;
   }

   @Override
   public final void onShow() {
      this.callback.onVideoStart();
   }

   @Override
   public final void onDismiss() {
      this.callback.onVideoPlay();
   }

   @Override
   public final void onComplete() {
      this.callback.onVideoPause();
   }

   @Override
   public final void onError() {
      this.callback.onVideoEnd();
   }

   @Override
   public final void onVisibilityChanged(boolean flag) {
      this.callback.onVideoMute(flag);
   }
}
