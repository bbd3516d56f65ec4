/*
 * Declares the calls of an ad object reached through a Binder interface: loading a request with a
 * callback (normal or alternate), showing content with or without a flag, attaching listeners,
 * options and a message target, and reading readiness, extras, response data, reward and name.
 */
package defpackage;

import android.os.Bundle;
import android.os.IInterface;

public interface AdService extends IInterface {
   void showWithFlag(MediaContentStub content, boolean flag);

   void loadAd(AdRequestData request, LoadCallback callback);

   void loadAlternateAd(AdRequestData request, LoadCallback callback);

   void setCallbackListener(CallbackListener callback);

   Bundle getExtras();

   void show(MediaContentStub content);

   boolean isReady();

   void setRewardListener(RewardListener listener);

   void setMessageTarget(MessageTarget target);

   void setOptions(AdOptions options);

   ResponseInfoData getResponseData();

   RewardData getReward();

   String getName();

   void setEnabled(boolean enabled);

   void setEventListener(EventListener listener);
}
