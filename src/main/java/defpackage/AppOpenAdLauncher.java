/*
 * Builds and launches the overlay for an app-open ad. a() takes the ad content from the loader,
 * flags the overlay callback, derives display options from the volume settings, and resolves the
 * screen orientation from the config or from the response targeting. It then packs these with
 * host, config and response values into an AdOverlayInfoParcel and hands that to As2.a with the
 * caller's context. Every collaborator is fixed at construction, so repeated calls reuse the same
 * state.
 */
package defpackage;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

final class AppOpenAdLauncher implements Vk1 {
   private final Ui0 hostListener;
   private final fG adLoader;
   private final bO1 adConfig;
   private final d31 overlayCallback;
   private final AO1 adResponse;
   private final boolean useVolumeControl;
   private final RP0 volumeController;
   private final zy1 viewabilityTracker;

   AppOpenAdLauncher(
      Ui0 hostListener,
      fG adLoader,
      bO1 adConfig,
      d31 overlayCallback,
      AO1 adResponse,
      boolean useVolumeControl,
      RP0 volumeController,
      zy1 viewabilityTracker
   ) {
      super();
      this.hostListener = hostListener;
      this.adLoader = adLoader;
      this.adConfig = adConfig;
      this.overlayCallback = overlayCallback;
      this.adResponse = adResponse;
      this.useVolumeControl = useVolumeControl;
      this.volumeController = volumeController;
      this.viewabilityTracker = viewabilityTracker;
   }

   @Override
   public final void a(boolean muted, Context context, Ke1 listener) {
      O91 adContent = (O91)l32.q(this.adLoader);
      this.overlayCallback.S0(true);
      // With volume control off, the first flag is true, the third false and the level 0.0; with
      // it on, the volume controller supplies all three values.
      Eo2 options = new Eo2(
         !this.useVolumeControl || this.volumeController.e(true),
         true,
         this.useVolumeControl && this.volumeController.d(),
         this.useVolumeControl ? this.volumeController.a() : 0.0F,
         -1,
         muted,
         this.adConfig.P,
         false
      );
      // The listener is optional and is told before the overlay is built.
      if (listener != null) {
         listener.e();
      }

      yB2.k();
      Kk1 overlayWindow = adContent.i();
      d31 callback = this.overlayCallback;
      int orientation;
      // An orientation of -1 means the config sets none; targeting type 1 then gives 7 and type 2
      // gives 6, while any other type, or no targeting, logs an error and keeps -1.
      if ((orientation = this.adConfig.R) == -1) {
         fD2 target = this.adResponse.j;
         if (target != null) {
            int orientationType = target.m;
            if (orientationType == 1) {
               orientation = 7;
            } else if (orientationType == 2) {
               orientation = 6;
            } else {
               ir2.b("Error setting app open orientation; no targeting orientation available.");
               orientation = this.adConfig.R;
            }
         } else {
            ir2.b("Error setting app open orientation; no targeting orientation available.");
            orientation = this.adConfig.R;
         }
      }

      Ui0 host = this.hostListener;
      bO1 config = this.adConfig;
      String configString = config.C;
      gO1 meta = config.t;
      String secondMetaValue = meta.b;
      String firstMetaValue = meta.a;
      // The viewability tracker is passed only when the config's j0 flag is set; otherwise the
      // parcel gets null.
      zy1 tracker = config.j0 ? this.viewabilityTracker : null;
      String appId = this.adResponse.f;

      // The parcel takes meta.b before meta.a, so the two metadata strings must stay in this
      // order.
      As2.a(context, new AdOverlayInfoParcel(
         null, overlayWindow, null, callback, orientation, host, configString, options, secondMetaValue, firstMetaValue, appId, listener, tracker
      ), true);
   }
}
