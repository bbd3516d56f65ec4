/*
 * Turns callbacks from ads, billing, the tutorial, the purchase flow, init and launch status,
 * remote config and many UI actions into analytics events. Every event key and parameter is held
 * in coded form; the encode methods pick a coded parameter from an enum or result type, and
 * logEvent or logEventWithParam decodes both before logEventBoth or logEventWithParamBoth sends
 * them on. The public listener methods log as soon as they are called, while the controller-driven
 * events only start once initialize has registered its listeners. Three flags keep one-time work
 * from repeating: initialized, launchLoadHandled and the deferred trigger's own triggered flag.
 */
package defpackage;

public final class FeatureEventReporter implements FeatureEventListener {
   /**
    * Set on the first initialize call and never cleared, so later initialize calls register no
    * second set of listeners and log nothing again.
    */
   private boolean initialized;
   /**
    * Set the first time checkLaunchState sees the INITIALIZED status, so later status callbacks do
    * not log the launch kind a second time.
    */
   private boolean launchLoadHandled;
   private final AdManager adsController;
   private final EventLogger eventLogger;
   private final Base64Codec stringDecoder;
   private final AnalyticsLogger analyticsLogger;
   private final BillingController billingController;
   private final TutorialController tutorialController;
   private final FullVersionManager purchaseFlowController;
   private final InitController initController;
   /**
    * Its onCompleted callback, registered in initialize, logs the event built in logOnbEnded.
    */
   private final AdConfig updateController;
   /**
    * Read on every log call to decide whether the event logger also gets the event, and its fetch
    * result is logged once, either during initialize or from its listener.
    */
   private final OverrideStore remoteConfigFetcher;
   private final LaunchManager launchManager;

   /**
    * Only stores the collaborators; no listener is registered and nothing is logged until
    * initialize runs.
    */
   public FeatureEventReporter(AdManager adsController, EventLogger eventLogger, Base64Codec stringDecoder, AnalyticsLogger analyticsLogger, BillingController billingController, TutorialController tutorialController, FullVersionManager purchaseFlowController, InitController initController, AdConfig updateController, OverrideStore remoteConfigFetcher, LaunchManager launchManager) {
      this.adsController = adsController;
      this.eventLogger = eventLogger;
      this.stringDecoder = stringDecoder;
      this.analyticsLogger = analyticsLogger;
      this.billingController = billingController;
      this.tutorialController = tutorialController;
      this.purchaseFlowController = purchaseFlowController;
      this.initController = initController;
      this.updateController = updateController;
      this.remoteConfigFetcher = remoteConfigFetcher;
      this.launchManager = launchManager;
   }

   // Logs the kind of launch once, as soon as the init controller reports it is initialized.
   private final void checkLaunchState() {
      if (this.launchLoadHandled) {
         this.launchLoadHandled = true;
      } else {
         // IDLE and INITIALIZING return without setting the flag, so the next status callback from
         // the init listener tries again.
         InitStateSource.Status2 status = this.initController.getStatus();
         switch (status) {
            case IDLE:
            case INITIALIZING:
               return;
            case INITIALIZED:
               // Set before any check or logging, so every later call of checkLaunchState logs
               // nothing.
               this.launchLoadHandled = true;
               // Precondition: by the time the init controller reports INITIALIZED, the launch
               // manager must already be initialized; otherwise this throws IllegalStateException.
               if (!this.launchManager.getStatus().isInitialized()) {
                  throw new IllegalStateException("updateManager is part of launchLoadManager initialization so should be initialized here");
               }

               // First launch ever is checked before first launch after update, so a launch for
               // which both report true logs only the first-ever event.
               if (this.launchManager.isFirstLaunchEver()) {
                  this.logLaunchFirstEver();
               } else if (this.launchManager.isFirstLaunchAfterUpdate()) {
                  this.logLaunchAfterUpdate();
               } else {
                  this.logLaunchOther();
               }
               break;
            default:
               // Reached only for a status constant not listed above, which ends in
               // NoWhenBranchException instead of logging.
               throw new NoWhenBranchException();
         }
      }
   }

   private final void logUpdateInitializedOther() {
      this.logEvent("dXBkYXRlX2luaXRpYWxpemVkX290aGVy");
   }

   /**
    * Maps each ad show result to its coded parameter value; a constant not listed throws
    * NoWhenBranchException.
    */
   private final String encodeAdsShowResult(AdManager.ShowResult result) {
      String var10000;
      switch (result) {
         case SUCCEEDED:
            var10000 = "b2s=";
            break;
         case FAILED_FEATURE_NOT_AVAILABLE:
            var10000 = "a29fZmVhdHVyZV9ub3RfYXZhaWxhYmxl";
            break;
         case FAILED_ADMOB_NOT_INITIALIZED:
            var10000 = "a29fYWRtb2Jfbm90X2luaXRpYWxpemVk";
            break;
         case FAILED_NO_AD_UNIT_ID:
            var10000 = "a29fbm9fYWRfdW5pdF9pZA==";
            break;
         case FAILED_NO_ACTIVITY:
            var10000 = "a29fbm9fYWN0aXZpdHk=";
            break;
         case FAILED_OTHER:
            var10000 = "a29fb3RoZXI=";
            break;
         default:
            throw new NoWhenBranchException();
      }

      return var10000;
   }

   /**
    * Uses the same coded values as encodeAdsShowResult for matching constants, so show and load
    * events carry the same parameter values for the same outcome.
    */
   private final String encodeAdsLoadResult(AdManager.LoadResult result) {
      String var10000;
      switch (result) {
         case SUCCEEDED:
            var10000 = "b2s=";
            break;
         case FAILED_FEATURE_NOT_AVAILABLE:
            var10000 = "a29fZmVhdHVyZV9ub3RfYXZhaWxhYmxl";
            break;
         case FAILED_ADMOB_NOT_INITIALIZED:
            var10000 = "a29fYWRtb2Jfbm90X2luaXRpYWxpemVk";
            break;
         case FAILED_NO_AD_UNIT_ID:
            var10000 = "a29fbm9fYWRfdW5pdF9pZA==";
            break;
         case FAILED_NO_ACTIVITY:
            var10000 = "a29fbm9fYWN0aXZpdHk=";
            break;
         case FAILED_OTHER:
            var10000 = "a29fb3RoZXI=";
            break;
         default:
            throw new NoWhenBranchException();
      }

      return var10000;
   }

   /**
    * Maps the launch-load timeout reason, not a remote config fetch status, to the parameter used
    * by onLaunchLoadTimeout.
    */
   private final String encodeRemoteConfigResult(LaunchLoader.Reason reason) {
      String var10000;
      switch (reason) {
         case REMOTE_CONFIG_STILL_INITIALIZING:
            var10000 = "cl9jb25mX3N0aWxsX2luZw==";
            break;
         case FULL_VERSION_STILL_INITIALIZING:
            var10000 = "ZnVsbF92ZXJzaW9uX3N0aWxsX2luZw==";
            break;
         case OTHER:
            var10000 = "b3RoZXI=";
            break;
         default:
            throw new NoWhenBranchException();
      }

      return var10000;
   }

   private final String encodeFavoriteFeature(FavoriteFeature feature) {
      String var10000;
      switch (feature) {
         case QUICK_SEARCH:
            var10000 = "cXVpY2tfc2VhcmNo";
            break;
         case EASY_ERASE_HISTORY:
            var10000 = "ZWFzeV9lcmFzZV9oaXN0b3J5";
            break;
         case FLOATING_WINDOW:
            var10000 = "ZmxvYXRpbmdfd2luZG93";
            break;
         default:
            throw new NoWhenBranchException();
      }

      return var10000;
   }

   /**
    * Each full version check status gets its own coded parameter for onFullVersionDialogClosed; a
    * status not listed throws.
    */
   private final String encodeFullVersionCheck(FullVersionCheck.Status result) {
      String var10000;
      switch (result) {
         case OK_AVAILABLE:
            var10000 = "b2tfYXZhaWxhYmxl";
            break;
         case KO_FULL_VERSION_NOT_AVAILABLE_TO_PURCHASE:
            var10000 = "a29fZnVsbF92X25vdF9hdmFpbGFibGVfdG9fcHVyY2hhc2U=";
            break;
         case KO_FULL_VERSION_UNLOCKED:
            var10000 = "a29fZnVsbF92X3VubG9ja2Vk";
            break;
         case KO_REMOTE_CONFIG_ON_BOARDING_STORE_NOT_AVAILABLE:
            var10000 = "a29fcl9jb25mX29uX2JvYXJkaW5nX3N0b3JlX25vdF9hdmFpbGFibGU=";
            break;
         case KO_FULL_VERSION_PRODUCT_BROWSER_PRODUCT_NULL:
            var10000 = "a29fZnVsbF92X3Byb2R1Y3RfYnJvd3Nlcl9wcm9kdWN0X251bGw=";
            break;
         case KO_FULL_VERSION_PRODUCT_BROWSER_PRODUCT_DETAILS_NULL:
            var10000 = "a29fZnVsbF92X3Byb2R1Y3RfYnJvd3Nlcl9wcm9kdWN0X2RldGFpbHNfbnVsbA==";
            break;
         default:
            throw new NoWhenBranchException();
      }

      return var10000;
   }

   /**
    * Maps the dismiss reason passed to onDialogAction; a reason not listed throws.
    */
   private final String encodeDialogAction(DialogAction.DismissReason action) {
      String var10000;
      switch (action) {
         case CROSS_CLICKED:
            var10000 = "Y3Jvc3NfY2xpY2tlZA==";
            break;
         case DIALOG_CONTINUE:
            var10000 = "ZGlhbG9nX2NvbnRpbnVl";
            break;
         case FULL_VERSION_ALREADY_UNLOCKED:
            var10000 = "ZnVsbF92ZXJzaW9uX2FscmVhZHlfdW5sb2NrZWQ=";
            break;
         default:
            throw new NoWhenBranchException();
      }

      return var10000;
   }

   /**
    * Tests the result's runtime type one class at a time; a null result fails every instanceof
    * test and so ends in NoWhenBranchException.
    */
   private final String encodePurchaseResult(BillingApi.PurchaseResult purchaseResult) {
      String var10000;
      if (purchaseResult instanceof BillingApi.PurchaseResult.PurchaseError.BillingUnavailable) {
         var10000 = "a29fYmlsbGluZ191bmF2YWlsYWJsZQ==";
      } else if (purchaseResult instanceof BillingApi.PurchaseResult.PurchaseError.DeveloperError) {
         var10000 = "a29fZGV2ZWxvcGVyX2Vycm9y";
      } else if (purchaseResult instanceof BillingApi.PurchaseResult.PurchaseError.ItemAlreadyOwned) {
         var10000 = "a29faXRlbV9hbHJlYWR5X293bmVk";
      } else if (purchaseResult instanceof BillingApi.PurchaseResult.PurchaseError.ItemUnavailable) {
         var10000 = "a29faXRlbV91bmF2YWlsYWJsZQ==";
      } else if (purchaseResult instanceof BillingApi.PurchaseResult.PurchaseError.OtherError) {
         var10000 = "a29fYmlsbGluZ19jbGllbnRfb3RoZXI=";
      } else if (purchaseResult instanceof BillingApi.PurchaseResult.PurchaseError.ServiceUnavailable) {
         var10000 = "a29fc2VydmljZV91bmF2YWlsYWJsZQ==";
      } else if (purchaseResult instanceof BillingApi.PurchaseResult.PurchaseError.UserCanceled) {
         var10000 = "a29fdXNlcl9jYW5jZWxlZA==";
      } else if (purchaseResult instanceof BillingApi.PurchaseResult.NoProductDetails) {
         var10000 = "a29fbm9fcHJvZHVjdF9kZXRhaWxz";
      } else if (purchaseResult instanceof BillingApi.PurchaseResult.PreviousPurchasePending) {
         var10000 = "a29fcHJldmlvdXNfcHVyY2hhc2VfcGVuZGluZw==";
      } else {
         // Only PurchaseSuccess falls through to the success value; any other unlisted subtype
         // throws.
         if (!(purchaseResult instanceof BillingApi.PurchaseResult.PurchaseSuccess)) {
            throw new NoWhenBranchException();
         }

         var10000 = "b2s=";
      }

      return var10000;
   }

   /**
    * Gives each search engine constant its own coded parameter for onSearchEngineSelected; a
    * constant not listed throws.
    */
   private final String encodeSearchEngine(SearchEngine searchEngine) {
      String var10000;
      switch (searchEngine) {
         case BING:
            var10000 = "YmluZw==";
            break;
         case DUCK_DUCK_GO:
            var10000 = "ZHVja19kdWNrX2dv";
            break;
         case GOOGLE:
            var10000 = "Z29vZ2xl";
            break;
         case QWANT:
            var10000 = "cXdhbnQ=";
            break;
         case STARTPAGE:
            var10000 = "c3RhcnRwYWdl";
            break;
         case TIKTOK:
            var10000 = "dGlrdG9r";
            break;
         case WIKIPEDIA:
            var10000 = "d2lraXBlZGlh";
            break;
         case YAHOO:
            var10000 = "eWFob28=";
            break;
         case YOUTUBE:
            var10000 = "eW91dHViZQ==";
            break;
         default:
            throw new NoWhenBranchException();
      }

      return var10000;
   }

   /**
    * Maps the chosen theme for onThemeClicked; a constant not listed throws.
    */
   private final String encodeTheme(ThemeMode theme) {
      String var10000;
      switch (theme) {
         case LIGHT:
            var10000 = "bGlnaHQ=";
            break;
         case DARK:
            var10000 = "ZGFyaw==";
            break;
         case SYSTEM:
            var10000 = "c3lzdGVt";
            break;
         default:
            throw new NoWhenBranchException();
      }

      return var10000;
   }

   // Event keys and values are stored in coded form and resolved before logging.
   private final String decodeKey(String encoded) {
      return this.stringDecoder.decode(encoded);
   }

   /**
    * Each override calls the super implementation first and then logs, so the listener's default
    * behaviour still runs.
    */
   private final AdManager.AdListener createAdsListener() {
      return new AdManager.AdListener() {
         @Override
         public void onAdShown(AdManager.ShowResult result) {
            super.onAdShown(result);
            FeatureEventReporter.this.logAdsShown(result);
         }

         @Override
         public void onAdClosed(String adUnitId) {
            super.onAdClosed(adUnitId);
            // A closed ad is logged without its ad unit id; the id is passed only to the super
            // call.
            FeatureEventReporter.this.logSearchAdsClosed();
         }

         @Override
         public void onRewardedStarted(AdManager.LoadResult result, String adUnitId) {
            super.onRewardedStarted(result, adUnitId);
            // The load result goes in as a parameter, while the ad unit id is not logged.
            FeatureEventReporter.this.logAdsRewardStarted(result);
         }
      };
   }

   private final BillingController.BillingListener createBillingListener() {
      return new BillingController.BillingListener() {
         @Override
         public void onPermissionStarted() {
            super.onPermissionStarted();
            FeatureEventReporter.this.logFloatingPermission();
         }
      };
   }

   private final TutorialController.TutorialListener createTutorialListener() {
      return new TutorialController.TutorialListener() {
         @Override
         public void onStepClosed(TutorialStep closed) {
            // Reads the controller's current step when a step closes, so it sees the step that
            // follows. Example: closing STEP_01_HOW_TO_RESIZE while the current step is
            // STEP_02_HOW_TO_RESIZING logs the resized event; closing any other step, or moving to
            // any other step, logs nothing.
            TutorialStep current = FeatureEventReporter.this.tutorialController.getCurrentStep();
            if (closed == TutorialStep.STEP_01_HOW_TO_RESIZE && current == TutorialStep.STEP_02_HOW_TO_RESIZING) {
               FeatureEventReporter.this.logTutorialResized();
            } else if (closed == TutorialStep.STEP_03_HOW_TO_MOVE && current == TutorialStep.STEP_04_HOW_TO_MOVE_MOVING) {
               FeatureEventReporter.this.logTutorialMoved();
            }
         }
      };
   }

   private final FullVersionManager.Listener createPurchaseListener() {
      return new FullVersionManager.Listener() {
         @Override
         public void onPurchaseResult(BillingApi.PurchaseResult result) {
            super.onPurchaseResult(result);
            // A successful purchase produces two events: the plain success event here, then the
            // result event with the success parameter from encodePurchaseResult.
            if (result.isSuccess()) {
               FeatureEventReporter.this.logPurchaseSucceeded();
            }

            FeatureEventReporter.this.logPurchaseResult(result);
         }
      };
   }

   private final InitStateSource.StatusListener createInitListener() {
      // The source is ignored; every status change re-runs checkLaunchState, which logs at most
      // once thanks to launchLoadHandled.
      return source -> this.checkLaunchState();
   }

   private final AdConfig.AdConfigListener createUpdateListener() {
      return new AdConfig.AdConfigListener() {
         @Override
         public void onCompleted() {
            super.onCompleted();
            FeatureEventReporter.this.logOnbEnded();
         }
      };
   }

   /**
    * Registered only when remote config was not yet initialized at initialize time, so its result
    * is logged through this callback.
    */
   private final OverrideStore.OverrideListener createRemoteConfigListener() {
      return new OverrideStore.OverrideListener() {
         @Override
         public void onResult(OverrideStore.FetchStatus result) {
            super.onResult(result);
            FeatureEventReporter.this.logRemoteConfigResult(result);
         }
      };
   }

   /**
    * The key is decoded again on every call; nothing is cached.
    */
   private final void logEvent(String event) {
      this.logEventBoth(this.decodeKey(event));
   }

   /**
    * Both the event key and the parameter are decoded, which is why every encode method returns
    * coded strings.
    */
   private final void logEventWithParam(String event, String param) {
      this.logEventWithParamBoth(this.decodeKey(event), this.decodeKey(param));
   }

   // Always sent to the analytics logger; the event logger only when the remote config enables it.
   private final void logEventBoth(String eventKey) {
      this.analyticsLogger.logEvent(eventKey);
      if (this.remoteConfigFetcher.isEventLoggingEnabled()) {
         this.eventLogger.logEvent(eventKey);
      }

   }

   /**
    * Same gating as logEventBoth; the remote config flag is read on every call, so it can differ
    * from one event to the next.
    */
   private final void logEventWithParamBoth(String eventKey, String paramKey) {
      this.analyticsLogger.logEventWithParam(eventKey, paramKey);
      if (this.remoteConfigFetcher.isEventLoggingEnabled()) {
         this.eventLogger.logEventWithParam(eventKey, paramKey);
      }

   }

   private final void logAdsShown(AdManager.ShowResult result) {
      this.logEventWithParam("YWRzX2ludGVyc3RpdGlhbF9zdGFydGVk", this.encodeAdsShowResult(result));
   }

   private final void logSearchAdsClosed() {
      this.logEvent("YWRzX3Jld2FyZGVkX2NvbXBsZXRlZA==");
   }

   private final void logAdsRewardStarted(AdManager.LoadResult result) {
      this.logEventWithParam("YWRzX3Jld2FyZGVkX3N0YXJ0ZWQ=", this.encodeAdsLoadResult(result));
   }

   private final void logFloatingPermission() {
      this.logEvent("ZmxvYXRpbmdfcGVybWlzc2lvbl9zdGFydGVk");
   }

   private final void logTutorialMoved() {
      this.logEvent("ZmxvYXRpbmdfdHV0b3JpYWxfbW92ZWQ=");
   }

   private final void logTutorialResized() {
      this.logEvent("ZmxvYXRpbmdfdHV0b3JpYWxfcmVzaXplZA==");
   }

   private final void logLaunchAfterUpdate() {
      this.logEvent("bGF1bmNoX2xvYWRfYWZ0ZXJfdXBkYXRlX2luaXRpYWxpemVk");
   }

   private final void logLaunchFirstEver() {
      this.logEvent("bGF1bmNoX2xvYWRfZmlyc3RfZXZlcl9pbml0aWFsaXplZA==");
   }

   private final void logLaunchOther() {
      this.logEvent("bGF1bmNoX2xvYWRfb3RoZXJfaW5pdGlhbGl6ZWQ=");
   }

   private final void logOnbEnded() {
      this.logEvent("b25iX2VuZGVk");
   }

   private final void logPurchaseResult(BillingApi.PurchaseResult purchaseResult) {
      this.logEventWithParam("cHVyY2hhc2VfY29tcGxldGVk", this.encodePurchaseResult(purchaseResult));
   }

   private final void logPurchaseSucceeded() {
      this.logEvent("cHVyY2hhc2VfY29tcGxldGVkX3N1Y2NlZWRlZA==");
   }

   private final void logRemoteConfigFailedOther() {
      this.logEvent("cl9jb25mX2ZhaWxlZF9vdGhlcg==");
   }

   private final void logRemoteConfigFailedTimeout() {
      this.logEvent("cl9jb25mX2ZhaWxlZF90aW1lb3V0");
   }

   private final void logRemoteConfigFailedFirstInstall() {
      this.logEvent("cl9jb25mX2ZhaWxlZF90aW1lb3V0X2ZpcnN0X2luc3RhbGw=");
   }

   private final void logRemoteConfigFailedNoInternet() {
      this.logEvent("cl9jb25mX2ZhaWxlZF90aW1lb3V0X25vX2ludGVybmV0");
   }

   private final void logRemoteConfigResult(OverrideStore.FetchStatus result) {
      // A null result is logged the same way as the unspecific failure statuses.
      if (result == null) {
         this.logRemoteConfigFailedOther();
      } else {
         switch (result) {
            case SUCCEEDED:
               this.logRemoteConfigSucceeded();
               break;
            case FAILED_TIMEOUT_FIRST_INSTALL_TIMEOUT:
               this.logRemoteConfigFailedFirstInstall();
               break;
            case FAILED_TIMEOUT_NO_INTERNET_TIMEOUT:
               this.logRemoteConfigFailedNoInternet();
               break;
            case FAILED_TIMEOUT_OTHER_TIMEOUT:
               this.logRemoteConfigFailedTimeout();
               break;
            // These four failure statuses all collapse into one failed-other event, so they cannot
            // be told apart in the logs.
            case FAILED_FETCH_AND_ACTIVATE_NOT_SUCCESSFUL:
            case FAILED_MARKER_CHECK:
            case FAILED_DEFAULT_SET:
            case FAILED_RESET:
               this.logRemoteConfigFailedOther();
               break;
            default:
               throw new NoWhenBranchException();
         }
      }

   }

   private final void logRemoteConfigSucceeded() {
      this.logEvent("cl9jb25mX3N1Y2NlZWRlZA==");
   }

   private final void logUpdateFirstJvmEver() {
      this.logEvent("dXBkYXRlX2luaXRpYWxpemVkXzFzdF9qdm1fZXZlcg==");
   }

   private final void logUpdateFirstJvmPostUpdate() {
      this.logEvent("dXBkYXRlX2luaXRpYWxpemVkXzFzdF9qdm1fcG9zdF91cGRhdGU=");
   }

   @Override
   public void onSearchPerformed() {
      this.logEvent("c2VhcmNoX3BlcmZvcm1lZA==");
   }

   @Override
   public void onSearchClearClicked() {
      this.logEvent("c2VhcmNoX2NsZWFyX2NsaWNrZWQ=");
   }

   @Override
   public void onPermissionClicked() {
      this.logEvent("b25iX3A2YV9wZXJtaXNzaW9uX2NsaWNrZWQ=");
   }

   /**
    * Runs only once. Listeners go on first, then the remote config result and launch state are
    * checked directly, so results that already exist are logged now and later ones arrive through
    * the listeners.
    */
   @Override
   public void initialize() {
      if (!this.initialized) {
         this.initialized = true;
         this.adsController.addListener(this.createAdsListener());
         this.billingController.addListener(this.createBillingListener());
         this.tutorialController.addListener(this.createTutorialListener());
         this.purchaseFlowController.addListener(this.createPurchaseListener());
         this.initController.addStatusListener(this.createInitListener());
         this.updateController.addListener(this.createUpdateListener());
         // When remote config is already initialized, its stored result is logged at once instead
         // of registering a listener.
         if (this.remoteConfigFetcher.getStatus() == OverrideStore.Status.INITIALIZED) {
            this.logRemoteConfigResult(this.remoteConfigFetcher.getResult());
         } else {
            this.remoteConfigFetcher.addListener(this.createRemoteConfigListener());
         }

         // Covers the case where the init controller was already initialized before its listener
         // was added; otherwise this returns and the listener logs later.
         this.checkLaunchState();
         (new DeferredLaunchTrigger()).start();
      }

   }

   @Override
   public void onDialogAction(DialogAction.DismissReason action) {
      // The public listener methods from here on log at once and do not depend on initialize
      // having run.
      this.logEventWithParam("b25iX3A3X2Nsb3NlX2NsaWNrZWQ=", this.encodeDialogAction(action));
   }

   @Override
   public void onBackNativePressed() {
      this.logEvent("b25iX2JhY2tfbmF0aXZlX3ByZXNzZWQ=");
   }

   @Override
   public void onQuitClicked() {
      this.logEvent("cXVpdF9jbGlja2Vk");
   }

   @Override
   public void onSearchEngineSubscriptionClicked() {
      this.logEvent("c2VhcmNoX2VuZ2luZV9zdWJzY3JpcHRpb25fY2xpY2tlZA==");
   }

   @Override
   public void onBuyTopClicked() {
      this.logEvent("b25iX3A3X2J1eV90b3BfY2xpY2tlZA==");
   }

   @Override
   public void onContinueClicked() {
      this.logEvent("b25iX3A2YV9jb250aW51ZV9jbGlja2Vk");
   }

   @Override
   public void onFullVersionDialogClosed(FullVersionCheck.Status result) {
      // The status shown when the full version dialog closed travels as the event's parameter.
      this.logEventWithParam("b25iX3A2Yl9jbG9zZV9jbGlja2Vk", this.encodeFullVersionCheck(result));
   }

   @Override
   public void onThemeClicked(ThemeMode theme) {
      this.logEventWithParam("b25iX3RoZW1lX2NsaWNrZWQ=", this.encodeTheme(theme));
   }

   @Override
   public void onTopBarSearchEngineClicked() {
      this.logEvent("dG9wX2Jhcl9zZWFyY2hfZW5naW5lX2NsaWNrZWQ=");
   }

   @Override
   public void onSearchEngineRewardedClicked() {
      this.logEvent("c2VhcmNoX2VuZ2luZV9yZXdhcmRlZF9jbGlja2Vk");
   }

   @Override
   public void onP4ContinueClicked() {
      this.logEvent("b25iX3A0X2NvbnRpbnVlX2NsaWNrZWQ=");
   }

   @Override
   public void onP6bContinueClicked() {
      this.logEvent("b25iX3A2Yl9jb250aW51ZV9jbGlja2Vk");
   }

   @Override
   public void onP5ContinueClicked() {
      this.logEvent("b25iX3A1X2NvbnRpbnVlX2NsaWNrZWQ=");
   }

   @Override
   public void onLaunchLoadTimeout(LaunchLoader.Reason reason) {
      // The reason is encoded by encodeRemoteConfigResult, which handles launch-load reasons.
      this.logEventWithParam("bGF1bmNoX2xvYWRfdGltZW91dA==", this.encodeRemoteConfigResult(reason));
   }

   @Override
   public void onFavoriteFeatureClicked(FavoriteFeature feature) {
      this.logEventWithParam("b25iX2Zhdm9yaXRlX2ZlYXR1cmVfY2xpY2tlZA==", this.encodeFavoriteFeature(feature));
   }

   @Override
   public void onP6aCloseClicked() {
      this.logEvent("b25iX3A2YV9jbG9zZV9jbGlja2Vk");
   }

   @Override
   public void onSearchEngineUnlockedClicked() {
      this.logEvent("c2VhcmNoX2VuZ2luZV91bmxvY2tlZF9jbGlja2Vk");
   }

   @Override
   public void onP1CloseClicked() {
      this.logEvent("b25iX3AxX2Nsb3NlX2NsaWNrZWQ=");
   }

   @Override
   public void onP6aSkipPermissionClicked() {
      this.logEvent("b25iX3A2YV9za2lwX3Blcm1pc3Npb25fY2xpY2tlZA==");
   }

   @Override
   public void onP1ContinueClicked() {
      this.logEvent("b25iX3AxX2NvbnRpbnVlX2NsaWNrZWQ=");
   }

   @Override
   public void onAdsRewardedStartClicked() {
      this.logEvent("YWRzX3Jld2FyZGVkX3N0YXJ0X2NsaWNrZWQ=");
   }

   @Override
   public void onP7BuyBottomClicked() {
      this.logEvent("b25iX3A3X2J1eV9ib3R0b21fY2xpY2tlZA==");
   }

   @Override
   public void onP3ContinueClicked() {
      this.logEvent("b25iX3AzX2NvbnRpbnVlX2NsaWNrZWQ=");
   }

   @Override
   public void onSearchEngineSelected(SearchEngine searchEngine) {
      // The chosen engine is sent as the parameter via encodeSearchEngine; an unlisted engine
      // throws before anything is logged.
      this.logEventWithParam("b25iX3NlYXJjaF9lbmdpbmVfY2xpY2tlZA==", this.encodeSearchEngine(searchEngine));
   }

   @Override
   public void onP2ContinueClicked() {
      this.logEvent("b25iX3AyX2NvbnRpbnVlX2NsaWNrZWQ=");
   }

   // Logs the kind of update initialization once, as soon as the launch manager is initialized.
   private final class DeferredLaunchTrigger {
      /**
       * Guards this instance only; it is created once, from initialize, which itself runs once.
       */
      private boolean triggered;

      private final void launch() {
         // Both checks are needed: the launch manager must be initialized, and triggered stops
         // repeated status callbacks from logging again. A callback that fires before
         // initialization logs nothing and leaves the next callback to try.
         if (FeatureEventReporter.this.launchManager.getStatus().isInitialized() && !this.triggered) {
            this.triggered = true;
            // Same precedence as in checkLaunchState: first launch ever, then first launch after
            // update, then the other case.
            if (FeatureEventReporter.this.launchManager.isFirstLaunchEver()) {
               FeatureEventReporter.this.logUpdateFirstJvmEver();
            } else if (FeatureEventReporter.this.launchManager.isFirstLaunchAfterUpdate()) {
               FeatureEventReporter.this.logUpdateFirstJvmPostUpdate();
            } else {
               FeatureEventReporter.this.logUpdateInitializedOther();
            }
         }
      }

      /**
       * If the launch manager is already initialized, this logs at once; otherwise it waits for
       * the status listener, which is never removed and stays inert once triggered is set.
       */
      public final void start() {
         if (FeatureEventReporter.this.launchManager.getStatus().isInitialized()) {
            this.launch();
         } else {
            FeatureEventReporter.this.launchManager.addStatusListener(source -> this.launch());
         }
      }
   }
}
