/*
 * Adapts the Google Mobile Ads SDK to AdProvider: it initializes the SDK once, loads and shows
 * interstitial and rewarded ads, and builds banner views. Loaded ads are kept per activity and ad
 * unit in two stores, each holding its ad through a WeakReference. Every load, show or failure
 * first updates the matching store and then tells the registered listeners. The provider state
 * moves from IDLE to INITIALIZING to INITIALIZED, and loads and banners throw until it reaches
 * INITIALIZED, so initialize must be called and its completion posted first. A show needs an
 * earlier successful load for the same activity and ad unit.
 */
package defpackage;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * AdMob-backed implementation of {@link AdProvider}.
 */
public final class AdmobAdsManager implements AdProvider {

  /**
   * Rewarded load entries keyed by activity and ad unit.
   */
  private static final class RewardedStore {
    /**
     * Pairs a rewarded load state with a weak handle to the loaded ad. The ad can be collected
     * while the entry still says LOADED, and getLoadEntry treats that case as IDLE.
     */
    private static final class RewardedEntry {
      private final AdProvider.LoadState load;
      private final WeakReference<RewardedAd> rewardedAd;

      public RewardedEntry(AdProvider.LoadState load, WeakReference<RewardedAd> rewardedAd) {
        Intrinsics.checkNotNullParameter(load, "load");
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        this.load = load;
        this.rewardedAd = rewardedAd;
      }

      public final AdProvider.LoadState getLoad() {
        return load;
      }

      public final WeakReference<RewardedAd> getRewardedAd() {
        return rewardedAd;
      }

      /**
       * Two entries match only when their states are equal and they hold the very same
       * WeakReference object, because WeakReference keeps Object identity equality; two separate
       * references to one ad do not match.
       */
      @Override
      public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof RewardedEntry))
          return false;
        final RewardedEntry equals = (RewardedEntry) o;
        if (load != equals.load)
          return false;
        if (!Intrinsics.areEqual(rewardedAd, equals.rewardedAd))
          return false;
        return true;
      }

      @Override
      public int hashCode() {
        // Mixes the state hash with the reference's identity hash using the factor 31, which keeps
        // it consistent with equals.
        int result3 = load.hashCode();
        result3 = 31 * result3 + rewardedAd.hashCode();
        return result3;
      }

      @Override
      public String toString() {
        return "Load(load=" + this.load + ", rewardedAd=" + this.rewardedAd + ")";
      }
    }

    /**
     * Maps the key activityHash_adUnitId to the last entry recorded for that activity and ad unit.
     */
    private final java.util.HashMap<String, AdmobAdsManager.RewardedStore.RewardedEntry> _map;

    public RewardedStore() {
      this._map = new java.util.HashMap();
    }

    /**
     * Builds the key as activityId_adUnitId, so activity hash 12345 and unit "unitA" give
     * "12345_unitA". A missing entry, or a LOADED entry whose ad was already collected, yields a
     * fresh IDLE entry that is not stored. Callers therefore never get null and can start a new
     * load.
     */
    public final AdmobAdsManager.RewardedStore.RewardedEntry getLoadEntry(int activityId, String adUnitId) {
      Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
      AdmobAdsManager.RewardedStore.RewardedEntry result = (AdmobAdsManager.RewardedStore.RewardedEntry) this._map.get(new StringBuilder().append(activityId).append("_").append(adUnitId).toString());
      return result != null && (result.getLoad() != LoadState.LOADED || result.getRewardedAd().get() != null) ? result : new RewardedEntry(LoadState.IDLE, new WeakReference(null));
    }

    /**
     * Writes value under the same activityId_adUnitId key that getLoadEntry reads; passing null
     * removes the key instead.
     */
    public final void putLoadEntry(int activityId, String adUnitId, AdmobAdsManager.RewardedStore.RewardedEntry value) {
      Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
      String key = new StringBuilder().append(activityId).append("_").append(adUnitId).toString();
      if (value == null) {
        this._map.remove(key);
      } else {
        this._map.put(key, value);
      }

    }
  }
  /**
   * Interstitial load entries keyed by activity and ad unit.
   */
  private static final class InterstitialStore {
    /**
     * InterstitialEntry.
     */
    private static final class InterstitialEntry {
      /**
       * Same shape as the rewarded entry. A LOADED state may outlive the weakly held interstitial.
       */
      private final LoadState load;
      private final WeakReference<InterstitialAd> interstitialAd;
      public InterstitialEntry(LoadState load, WeakReference<InterstitialAd> interstitialAd) {
        Intrinsics.checkNotNullParameter(load, "load");
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        this.load = load;
        this.interstitialAd = interstitialAd;
      }

      public final WeakReference<InterstitialAd> getInterstitialAd() {
        return interstitialAd;
      }

      public final LoadState getLoad() {
        return load;
      }

      /**
       * Matches only on equal state and the identical WeakReference object, not on the ad it
       * points to.
       */
      @Override
      public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof InterstitialEntry))
          return false;
        final InterstitialEntry equals = (InterstitialEntry) o;
        if (load != equals.load)
          return false;
        if (!Intrinsics.areEqual(interstitialAd, equals.interstitialAd))
          return false;
        return true;
      }

      @Override
      public int hashCode() {
        int result = load.hashCode();
        result = 31 * result + interstitialAd.hashCode();
        return result;
      }

      @Override
      public String toString() {
        return "Load(load=" + this.load + ", interstitialAd=" + this.interstitialAd + ")";
      }
    }

    private final java.util.HashMap<String, AdmobAdsManager.InterstitialStore.InterstitialEntry> _map;

    public InterstitialStore() {
      this._map = new java.util.HashMap();
    }

    /**
     * Follows the same lookup rules as the rewarded store: a missing entry, or a LOADED entry
     * whose ad was collected, comes back as a new, unstored IDLE entry.
     */
    public final AdmobAdsManager.InterstitialStore.InterstitialEntry getLoadEntry(int activityId, String adUnitId) {
      Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
      AdmobAdsManager.InterstitialStore.InterstitialEntry result = (AdmobAdsManager.InterstitialStore.InterstitialEntry) this._map.get(new StringBuilder().append(activityId).append("_").append(adUnitId).toString());
      return result != null && (result.getLoad() != LoadState.LOADED || result.getInterstitialAd().get() != null) ? result : new InterstitialEntry(LoadState.IDLE, new WeakReference(null));
    }

    public final void putLoadEntry(int activityId, String adUnitId, AdmobAdsManager.InterstitialStore.InterstitialEntry value) {
      Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
      String key = new StringBuilder().append(activityId).append("_").append(adUnitId).toString();
      if (value == null) {
        this._map.remove(key);
      } else {
        this._map.put(key, value);
      }

    }
  }

  /**
   * Passed to MobileAds.initialize; loads and banners use the caller's activity instead.
   */
  private final Context context;
  /**
   * Used only to post the switch to INITIALIZED after the SDK's init callback fires.
   */
  private final MainThreadPoster mainThreadPoster;
  /**
   * A null tag turns logging off; otherwise it is the Log tag and is also given to each banner's
   * AdLogListener.
   */
  private final String logTag;
  /**
   * addListener keeps this list free of duplicates. Every state, load and show event goes out to
   * the listeners in the order they were added.
   */
  private final java.util.ArrayList<AdProvider.Listener> listeners;

  /**
   * Starts at IDLE, and only setState changes it.
   */
  private AdProvider.State state;

  private final InterstitialStore interstitialStore;

  private final RewardedStore rewardedStore;

  /**
   * Throws if context or threadMainPost is null; logTag may be null. The provider starts IDLE,
   * with empty stores and no listeners.
   */
  public AdmobAdsManager(Context context, MainThreadPoster threadMainPost, String logTag) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(threadMainPost, "threadMainPost");
    this.context = context;
    this.mainThreadPoster = threadMainPost;
    this.logTag = logTag;
    this.listeners = new java.util.ArrayList();
    this.state = AdProvider.State.IDLE;
    this.interstitialStore = new AdmobAdsManager.InterstitialStore();
    this.rewardedStore = new AdmobAdsManager.RewardedStore();
  }

  /**
   * These static accessors let InterstitialFullScreenCallback and the anonymous load callbacks
   * reach the private stores and the listener list.
   */
  public static final AdmobAdsManager.InterstitialStore access$getInterstitialStore$p(AdmobAdsManager $this) {
    return $this.interstitialStore;
  }

  public static final java.util.ArrayList access$getListeners$p(AdmobAdsManager $this) {
    return $this.listeners;
  }

  public static final AdmobAdsManager.RewardedStore access$getRewardedStore$p(AdmobAdsManager $this) {
    return $this.rewardedStore;
  }

  /**
   * Runs when MobileAds.initialize reports completion. The status is not inspected, and the switch
   * to INITIALIZED is handed to mainThreadPoster rather than made inline.
   */
  private static final void onInitializationComplete(final AdmobAdsManager this$0, final InitializationStatus status) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(status, "it");
    this$0.mainThreadPoster.post(() -> markInitialized(this$0));
  }

  private static final void markInitialized(final AdmobAdsManager this$0) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.setState(AdProvider.State.INITIALIZED);
  }

  /**
   * Writes a debug line only when logTag is set. For example, log("initialize", null) yields
   * "AdsAdmobManagerImpl: initialize", and a non-null logMessage is appended after " | ".
   */
  private void log(String message, String logMessage) {
    if (this.logTag == null) {

    } else {
      if (logMessage != null) {
        message += " | " + logMessage;
      }
      Log.d(this.logTag, "AdsAdmobManagerImpl: " + message);
    }
  }
  /**
   * Updates the state and notifies listeners when it changes.
   */
  private void setState(AdProvider.State newState) {
    // Setting the current state again does nothing, so listeners get onStateChanged only on real
    // transitions.
    if (this.state == newState) {

    } else {
      this.state = newState;
      Iterator iterator = this.listeners.iterator();
      while (iterator.hasNext()) {
        ((Listener) iterator.next()).onStateChanged();
      }

    }
  }

  /**
   * Reward callback for showRewarded. The RewardItem's contents are ignored, and each listener
   * receives the ad unit and the caller's payload.
   */
  private static final void notifyRewardEarned(AdmobAdsManager this$0, String adUnitId, String payload, RewardItem it){
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(adUnitId, "$adUnitId");
    Intrinsics.checkNotNullParameter(payload, "$payload");
    Intrinsics.checkNotNullParameter(it, "it");
    Iterator iterator = this$0.listeners.iterator();
    while(iterator.hasNext()) {
      Listener listener = (Listener)iterator.next();
      listener.onRewardEarned(adUnitId, payload);
    }
  }
  /**
   * Starts the SDK initialization once.
   */
  @Override
  public void initialize() {
    this.log("initialize", null);
    // Only an IDLE provider starts initialization; a call while INITIALIZING or INITIALIZED only
    // logs.
    if (this.state != State.IDLE) {

    } else {
      // Moves to INITIALIZING before calling the SDK, so a repeat call during the asynchronous
      // init is ignored.
      this.setState(State.INITIALIZING);
      AdmobAdsManager consumer = this;
      MobileAds.initialize(this.context, (status) -> onInitializationComplete(consumer, status));
    }
  }

  /**
   * Returns the current state
   */
  @Override
  public AdProvider.State getState() {
    return this.state;
  }

  /**
   * getRewardedLoadState
   */
  @Override
  public AdProvider.LoadState getRewardedLoadState(Activity activity, String adUnitId) {
    // Reports IDLE for an unknown key or a collected ad, following RewardedStore.getLoadEntry.
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
    return this.rewardedStore.getLoadEntry(activity.hashCode(), adUnitId).getLoad();
  }

  /**
   * addListener
   */
  @Override
  public void addListener(AdProvider.Listener listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    // The duplicate check uses the listener's equals, so adding the same listener twice keeps one
    // copy, and that copy is notified once per event.
    if (this.listeners.contains(listener)) {
    } else {
      this.listeners.add(listener);
    }

  }

  /**
   * Shows a loaded interstitial.
   *
   * @return whether a loaded ad was shown
   */
  @Override
  public boolean showInterstitial(Activity activity, String adUnitId, AdProvider.InterstitialCallback listener) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
    // The lookup is keyed by activity.hashCode(), so the show must use the same activity instance
    // the ad was loaded with.
    AdmobAdsManager.InterstitialStore.InterstitialEntry data = (AdmobAdsManager.InterstitialStore.InterstitialEntry) this.interstitialStore.getLoadEntry(activity.hashCode(), adUnitId);
    InterstitialAd internalImpl = (InterstitialAd) data.getInterstitialAd().get();
    // A null ad means nothing is ready: the slot is IDLE or LOADING, or the weak reference was
    // cleared. The logged state tells which case applies.
    if (internalImpl == null) {
      this.log("startInterstitial failed because interstitialAd==null " + data.getLoad(), null);
      return false;
    } else {
      // One callback object handles both the full-screen events and the paid events for this show,
      // and it carries the caller's optional listener.
      InterstitialFullScreenCallback contentCallback = new InterstitialFullScreenCallback(listener, this, adUnitId);
      internalImpl.setFullScreenContentCallback((FullScreenContentCallback) contentCallback);
      internalImpl.setOnPaidEventListener(contentCallback::onAdPaid);
      internalImpl.show(activity);
      // After showing, the slot is reset to IDLE so the same ad is not shown twice and a new load
      // may start. Listeners are then told the load state changed.
      this.interstitialStore.putLoadEntry(activity.hashCode(), adUnitId, new AdmobAdsManager.InterstitialStore.InterstitialEntry(LoadState.IDLE, new WeakReference<InterstitialAd>(null)));
      Iterator fillInStackTrace = this.listeners.iterator();
      while (fillInStackTrace.hasNext()) {
        ((AdProvider.Listener) fillInStackTrace.next()).onInterstitialLoadChanged(adUnitId);
      }

      return true;
    }

  }

  /**
   * Reports IDLE for an unknown key or a collected interstitial, following
   * InterstitialStore.getLoadEntry.
   */
  @Override
  public AdProvider.LoadState getInterstitialLoadState(Activity activity, String adUnitId) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
    return this.interstitialStore.getLoadEntry(activity.hashCode(), adUnitId).getLoad();
  }

  /**
   * Returns true when a loaded rewarded ad was shown; the stored ad is cleared afterwards.
   *
   * <p>Returns false when no rewarded ad is loaded.
   *
   * <p>Listeners get onRewardEarned(adUnitId, payload) when the user earns the reward.
   */
  @Override
  public boolean showRewarded(Activity activity, String adUnitId, String payload) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
    Intrinsics.checkNotNullParameter(payload, "payload");
    // Same lookup rules as showInterstitial, but no full-screen callback is attached; only the
    // reward reaches the listeners.
    RewardedStore.RewardedEntry data = this.rewardedStore.getLoadEntry(activity.hashCode(), adUnitId);
    RewardedAd internalImpl = data.getRewardedAd().get();
    if (internalImpl == null) {
      this.log("startRewarded failed because rewardedAd==null " + data.getLoad(), null);
      return false;
    } else {
      AdmobAdsManager consumer = this;
      // The reward lambda captures adUnitId and payload, so each listener later gets exactly these
      // values.
      internalImpl.show(activity, (it) -> { notifyRewardEarned(consumer,adUnitId,payload,it); });
      // remove old
      rewardedStore.putLoadEntry(activity.hashCode(), adUnitId, new AdmobAdsManager.RewardedStore.RewardedEntry(AdProvider.LoadState.IDLE, new WeakReference<RewardedAd>(
              null)));
      // notify listeners
      Iterator iterator = this.listeners.iterator();
      while (iterator.hasNext()) {
        AdProvider.Listener listener = (AdProvider.Listener) iterator.next();
        listener.onRewardedLoadChanged(adUnitId);
      }
      return true;
    }
  }
  @Override
  public void loadInterstitial(Activity activity, String adUnitId) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
    this.log("loadInterstitial " + activity.hashCode() + " | " + adUnitId, null);
    // Loading before INITIALIZED throws IllegalStateException, so callers must wait until
    // onStateChanged reports INITIALIZED.
    if (this.state != State.INITIALIZED) {
      throw new IllegalStateException("Check failed.");
    } else {
      AdProvider.LoadState loadState = this.getInterstitialLoadState(activity, adUnitId);
      // Only an IDLE slot may load. A LOADING or LOADED slot for this activity and unit is left
      // alone, and the call returns after logging.
      if (loadState != LoadState.IDLE) {
        this.log("loadInterstitial " + activity.hashCode() + " | " + adUnitId + " | Abort because previousLoad: " + loadState, null);
      } else {
        // Marks the slot LOADING before the asynchronous request, so a second call for the same
        // key aborts instead of sending a duplicate request.
        this.interstitialStore.putLoadEntry(activity.hashCode(), adUnitId, new AdmobAdsManager.InterstitialStore.InterstitialEntry(LoadState.LOADING, new WeakReference<InterstitialAd>(
                null)));
        Iterator fillInStackTrace = this.listeners.iterator();
        while (fillInStackTrace.hasNext()) {
          ((AdProvider.Listener) fillInStackTrace.next()).onInterstitialLoadChanged(adUnitId);
        }
        // The SDK answers later. Both callbacks rebuild the key from the captured activity and
        // overwrite the slot.
        InterstitialAd.load(activity, adUnitId, (new AdRequest.Builder()).build(), new InterstitialAdLoadCallback() {
          public void onAdFailedToLoad(LoadAdError loadAdError) {
            Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
            AdmobAdsManager.this.log("loadInterstitial onAdFailedToLoad " + loadAdError, null);
            // A failure returns the slot to IDLE so a later loadInterstitial can retry.
            AdmobAdsManager.access$getInterstitialStore$p(AdmobAdsManager.this)
                    .putLoadEntry(activity.hashCode(), adUnitId, new AdmobAdsManager.InterstitialStore.InterstitialEntry(AdProvider.LoadState.IDLE,
                            new WeakReference<>((InterstitialAd) null)));

            Iterator iterator = AdmobAdsManager.access$getListeners$p(AdmobAdsManager.this).iterator();

            while (iterator.hasNext()) {
              AdProvider.Listener listener = (AdProvider.Listener) iterator.next();
              listener.onInterstitialLoadChanged(adUnitId);
            }

          }

          public void onAdLoaded(InterstitialAd interstitialAd) {
            Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
            AdmobAdsManager.this.log("loadInterstitial onAdLoaded", null);
            // Success stores LOADED with a weak reference. If the ad is collected before it is
            // shown, the slot reads as IDLE again.
            AdmobAdsManager.access$getInterstitialStore$p(AdmobAdsManager.this)
                    .putLoadEntry(activity.hashCode(), adUnitId, new AdmobAdsManager.InterstitialStore.InterstitialEntry(AdProvider.LoadState.LOADED,
                            new WeakReference<>(interstitialAd)));

            Iterator iterator = AdmobAdsManager.access$getListeners$p(AdmobAdsManager.this).iterator();

            while (iterator.hasNext()) {
              AdProvider.Listener listener = (AdProvider.Listener) iterator.next();
              listener.onInterstitialLoadChanged(adUnitId);
            }

          }
        });
      }
    }
  }

  /**
   * Same flow as loadInterstitial for rewarded ads: it requires INITIALIZED and loads only from
   * IDLE. It marks the slot LOADING, then stores IDLE on failure or LOADED on success, and sends
   * onRewardedLoadChanged at each step.
   */
  @Override
  public void loadRewarded(Activity activity, String adUnitId) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
    this.log("loadRewarded " + activity.hashCode() + " | " + adUnitId, null);
    if (this.state != State.INITIALIZED) {
      throw new IllegalStateException("Check failed.");
    } else {
      AdProvider.LoadState loadState = this.getRewardedLoadState(activity, adUnitId);

      if (loadState != LoadState.IDLE) {
        this.log("loadRewarded " + activity.hashCode() + " | " + adUnitId + " | Abort because previousLoad: " + loadState, null);
      } else {
        this.rewardedStore.putLoadEntry(activity.hashCode(), adUnitId, new AdmobAdsManager.RewardedStore.RewardedEntry(LoadState.LOADING, new WeakReference<RewardedAd>(
                null)));
        Iterator fillInStackTrace = this.listeners.iterator();
        while (fillInStackTrace.hasNext()) {
          ((AdProvider.Listener) fillInStackTrace.next()).onRewardedLoadChanged(adUnitId);
        }
        RewardedAd.load(activity, adUnitId, (new AdRequest.Builder()).build(), new RewardedAdLoadCallback() {
          public void onAdFailedToLoad(LoadAdError loadAdError) {
            Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
            AdmobAdsManager.this.log("loadRewarded onAdFailedToLoad " + loadAdError, null);
            AdmobAdsManager.access$getRewardedStore$p(AdmobAdsManager.this).putLoadEntry(activity.hashCode(), adUnitId, new AdmobAdsManager.RewardedStore.RewardedEntry(AdProvider.LoadState.IDLE,
                new WeakReference<RewardedAd>(null)));
            Iterator iterator = AdmobAdsManager.access$getListeners$p(AdmobAdsManager.this).iterator();

            while (iterator.hasNext()) {
              AdProvider.Listener listener = (AdProvider.Listener) iterator.next();
              listener.onRewardedLoadChanged(adUnitId);
            }

          }

          public void onAdLoaded(RewardedAd rewardedAd) {
            Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
            super.onAdLoaded(rewardedAd);
            AdmobAdsManager.this.log("loadRewarded onAdLoaded", null);
            AdmobAdsManager.access$getRewardedStore$p(AdmobAdsManager.this).putLoadEntry(activity.hashCode(), adUnitId, new AdmobAdsManager.RewardedStore.RewardedEntry(AdProvider.LoadState.LOADED,
                    new WeakReference<RewardedAd>(rewardedAd)));

            Iterator iterator = AdmobAdsManager.access$getListeners$p(AdmobAdsManager.this).iterator();

            while (iterator.hasNext()) {
              AdProvider.Listener listener = (AdProvider.Listener) iterator.next();
              listener.onRewardedLoadChanged(adUnitId);
            }

          }
        });
      }
    }
  }

  @Override
  public AdView createBanner(Activity activity, String adUnitId) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
    // The blank check runs before the state check, so a blank id throws even before
    // initialization.
    if (!(!StringUtils.isBlank(adUnitId))) {
      throw new IllegalStateException("Blank adUnitId");
    }
    if (this.state != State.INITIALIZED) {
      throw new IllegalStateException("Check failed.");
    }
    // Built in code with null attributes and a zero default style.
    AdView view = new AdView(activity, null, 0);
    view.setAdUnitId(adUnitId);
    // Uses the fixed standard banner size. The request starts at once, and the caller only needs
    // to add the returned view to a layout.
    view.setAdSize(AdSize.BANNER);
    view.setAdListener(new AdLogListener(logTag));
    view.loadAd(new AdRequest.Builder().build());
    return view;
  }
}
