/*
 * Handles a message by resetting two paid-state stores for the target's context. An IOException
 * from either reset is reported, and if the first reset fails the second is skipped.
 */
package defpackage;

import java.io.IOException;
import java.util.Map;

final class ResetPaidHandler implements GmsgHandler {
   @Override
   public final void handle(Object target, Map params) {
      OverlayCallback overlay = (OverlayCallback)target;

      try {
         PaidStateStore.getInstance(overlay.getContext()).reset();
         PaidStateCache.getInstance(overlay.getContext()).reset();
      } catch (IOException e) {
         AdsServices.getErrorReporter().reportException(e, "DefaultGmsgHandlers.ResetPaid");
      }
   }
}
