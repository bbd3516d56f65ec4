/*
 * Passes each Mobile Ads AdListener callback on to the base implementation, then writes a debug
 * log line naming the event. The tag given at construction labels every line, and a null tag turns
 * logging off, so the listener can stay attached without output. In every callback the super call
 * runs before the log line.
 */
package defpackage;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;

public final class AdLogListener extends AdListener {
   private final String tag;

   public AdLogListener(String tag) {
      this.tag = tag;
   }

   /**
    * For tag "banner" and event "onAdClicked" this logs "AdListenerLogImpl | banner | onAdClicked"
    * at debug level under the fixed log tag "jm/debug".
    */
   private final void logEvent(String event) {
      String currentTag = this.tag;
      if (currentTag != null) {
         StringBuilder message = new StringBuilder();
         message.append("AdListenerLogImpl | ");
         message.append(currentTag);
         message.append(" | ");
         message.append(event);
         Log.d("jm/debug", message.toString());
      }
   }

   public void onAdClicked() {
      super.onAdClicked();
      this.logEvent("onAdClicked");
   }

   public void onAdClosed() {
      super.onAdClosed();
      this.logEvent("onAdClosed");
   }

   public void onAdFailedToLoad(LoadAdError loadAdError) {
      // A null error throws here, before the super call and before anything is logged.
      Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
      super.onAdFailedToLoad(loadAdError);
      this.logEvent("onAdFailedToLoad");
   }

   public void onAdImpression() {
      super.onAdImpression();
      this.logEvent("onAdImpression");
   }

   public void onAdLoaded() {
      super.onAdLoaded();
      this.logEvent("onAdLoaded");
   }

   public void onAdOpened() {
      super.onAdOpened();
      this.logEvent("onAdOpened");
   }

   public void onAdSwipeGestureClicked() {
      super.onAdSwipeGestureClicked();
      this.logEvent("onAdSwipeGestureClicked");
   }
}
