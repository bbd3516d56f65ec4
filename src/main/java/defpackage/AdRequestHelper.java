/*
 * Static helpers that attach completion callbacks to request futures and classify responses. Each
 * request method first reads CuiFlags.enabled and does nothing when it is false. Otherwise it
 * wraps the future with FutureChains.wrap and registers a listener on
 * AdExecutors.callbackExecutor, so results arrive on that executor and not on the caller's thread.
 * The variants differ only in which listener they attach.
 */
package defpackage;

import android.text.TextUtils;

import java.util.regex.Pattern;

public abstract class AdRequestHelper {
   /**
    * Types 1 and 2 from AdResponseTypes.getType map to the ad-request name, and every other value,
    * unknown ones included, falls to scar rendering.
    */
   public static CuiName getAdRequestType(AdResponse response) {
      switch (AdResponseTypes.getType(response)) {
         case 1:
         case 2:
            return CuiName.CUI_NAME_ADREQUEST;
         default:
            return CuiName.CUI_NAME_SCAR_RENDERING;
      }
   }

   /**
    * The retry flag is passed unchanged to CompletionListener: requestAd passes false and
    * requestAdWithRetry passes true.
    */
   private static void requestAdInternal(AdRequestHolder future, SubscriptionHub hub, PendingSubscription subscription, boolean retry) {
      if (!((Boolean)CuiFlags.enabled.get())) {
         return;
      }

      FutureHelpers.addCallback(FutureChains.wrap(future), new CompletionListener(hub, subscription, retry), AdExecutors.callbackExecutor);
   }

   public static void requestAd(AdRequestHolder future, SubscriptionHub hub, PendingSubscription subscription) {
      requestAdInternal(future, hub, subscription, false);
   }

   public static void requestAdWithRetry(AdRequestHolder future, SubscriptionHub hub, PendingSubscription subscription) {
      requestAdInternal(future, hub, subscription, true);
   }

   public static void requestAdWithListener(AdRequestHolder future, SubscriptionHub hub, PendingSubscription subscription) {
      if (!((Boolean)CuiFlags.enabled.get())) {
         return;
      }

      FutureHelpers.addCallback(FutureChains.wrap(future), new HubCallback(hub, subscription), AdExecutors.callbackExecutor);
   }

   public static void requestAdWithCallback(AdRequestHolder future, PendingSubscription subscription) {
      if (!((Boolean)CuiFlags.enabled.get())) {
         return;
      }

      FutureHelpers.addCallback(FutureChains.wrap(future), new RefreshObserver(subscription), AdExecutors.callbackExecutor);
   }

   /**
    * Null or empty input returns false without reading the flag pattern. Otherwise the whole
    * string must match the pattern from EngineFlags.validationPattern, because Pattern.matches
    * anchors at both ends.
    */
   public static boolean isValidPattern(String value) {
      return TextUtils.isEmpty(value) ? false : Pattern.matches((String)FlagManager.getInstance().getValue(EngineFlags.validationPattern), value);
   }
}
