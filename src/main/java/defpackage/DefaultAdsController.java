package defpackage;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Drives the ads screen: it lists where the ads engine stands (the consent form, the interstitial
 * and the rewarded video it holds for the activity in front, the network they load over) and
 * colours the screen from the theme.
 */
public final class DefaultAdsController implements AdsController {

    private final PlaybackListener callbacks;
    private final AdManager adManager;
    private final Base64Codec codec;
    private final Network network;
    private final LifecycleHost themeManager;
    private final AdManager.Listener adListener;
    private final LifecycleHost.LifecycleCallback themeListener;

    public DefaultAdsController(PlaybackListener callbacks, AdManager adManager, Base64Codec codec, Network network,
            LifecycleHost themeManager) {
        // Only callbacks is null-checked here; the other dependencies are used as given.
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        this.callbacks = callbacks;
        this.adManager = adManager;
        this.codec = codec;
        this.network = network;
        this.themeManager = themeManager;
        // Built once, so that onDestroy removes the very listeners onCreate added.
        this.adListener = createAdListener();
        this.themeListener = this::applyTheme;
    }

    /** Each of the engine's own events may change what it holds, so the list is read again. */
    private AdManager.Listener createAdListener() {
        return new AdManager.Listener() {
            @Override
            public void onAdsReady() {
                showEntries();
            }

            @Override
            public void onConsentFlowChanged() {
                showEntries();
            }

            @Override
            public void onAdLoaded() {
                showEntries();
            }
        };
    }

    /** The labels are texts of the app's own, read through the codec as the app reads its texts. */
    private TitleItem entry(String label, boolean on, String onText, String offText) {
        // One row per entry: the label, then ": ", then the on or off text, both run through the
        // codec.
        return new TitleItem(codec.getString(label) + ": " + codec.getString(on ? onText : offText));
    }

    private List buildEntries() {
        // Built anew from the engine and network on each call, always four rows in this order.
        final ArrayList entries = new ArrayList();
        entries.add(entry("Consent form", adManager.isConsentFlowActive(), "showing", "not showing"));
        entries.add(entry("Interstitial", adManager.isInterstitialReady(), "loaded", "not loaded"));
        entries.add(entry("Rewarded video", adManager.isRewardedAvailable(), "loaded", "not loaded"));
        entries.add(entry("Network", network.isConnected(), "connected", "offline"));
        return entries;
    }

    private void showEntries() {
        callbacks.updateItems(buildEntries());
    }

    /** A light theme gets dark bar icons, a dark one light icons. */
    private void applyTheme() {
        final PickerState theme = themeManager.getCurrentTheme();
        callbacks.setPosition(theme.getWindowColor());
        callbacks.setVisible(!theme.isDark());
    }

    @Override
    public void onCreate() {
        // The listeners go on before the first fill, so an event arriving meanwhile still
        // refreshes the rows.
        adManager.addListener(adListener);
        themeManager.addListener(themeListener);
        // Run once by hand: the theme listener fires only on later changes, not for the theme
        // already set.
        applyTheme();
        showEntries();
    }

    /** The engine loads for the activity in front, which this screen has just become. */
    @Override
    public void onResume() {
        showEntries();
    }

    @Override
    public void onDestroy() {
        // Both listeners are dropped, so no event refreshes this screen after it is destroyed.
        adManager.removeListener(adListener);
        themeManager.removeListener(themeListener);
    }
}
