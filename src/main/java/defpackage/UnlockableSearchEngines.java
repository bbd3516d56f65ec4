/*
 * Decides whether each search engine is locked and tracks engines unlocked by rewarded ads.
 * onInitialize registers listeners on the ad manager, full-version manager, override store and
 * store starter, then reads the saved unlock set on the task executor. applyUnlockedEngines then
 * merges that set into unlockedEngines on the main-thread poster, finishes initialization and
 * starts the executor. A rewarded payload adds its engine, rewrites the saved JSON array and
 * notifies listeners, while the other three sources only notify. getLockState checks full version,
 * always-free engines, earned unlocks, then rewarded-video availability or store status.
 */
package defpackage;

import android.content.SharedPreferences;

import com.zalnelia.android.browser.store_activity.StoreStarter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class UnlockableSearchEngines extends InitializableFeature implements SearchEngineStore {

    /**
     * Shared converter between SearchEngine values and their stored string codes.
     */
    public static final EngineCodec CODEC = new EngineCodec(null);

    private final StoreStarter storeStarter;

    private final TaskExecutor taskExecutor;

    private final AdManager adManager;

    private final OverrideStore overrideStore;

    private final MainThreadPoster mainThreadPoster;

    private final FullVersionManager fullVersionManager;

    private final String featureName;

    private final Clock clock;

    /**
     * addListener keeps this free of duplicates, and every change source iterates it to call
     * onChanged.
     */
    private final ArrayList listeners;

    /**
     * Stores the unlocked set under the key "unlocked_search_engines" as a JSON array of codes.
     */
    private final SharedPreferences preferences;

    /**
     * In-memory unlocked engines, filled from preferences during initialization and grown by
     * rewarded payloads.
     */
    private final HashSet unlockedEngines;

    public UnlockableSearchEngines(AdManager adManager, FullVersionManager fullVersionManager, String featureName, OverrideStore overrideStore, SharedPreferences sharedPreferences, StoreStarter storeStarter, MainThreadPoster mainThreadPoster, TaskExecutor taskExecutor, Clock clock) {
        super(null, 1, null);
        this.adManager = adManager;
        this.fullVersionManager = fullVersionManager;
        this.featureName = featureName;
        this.overrideStore = overrideStore;
        this.preferences = sharedPreferences;
        this.storeStarter = storeStarter;
        this.mainThreadPoster = mainThreadPoster;
        this.taskExecutor = taskExecutor;
        this.clock = clock;
        this.listeners = new ArrayList();
        this.unlockedEngines = new HashSet();
    }

    /**
     * Maps each rewarded payload string to the engine it unlocks and ignores any other payload.
     */
    private final AdManager.AdListener createAdListener() {
        return new AdManager.AdListener() {
            @Override
            public void onRewardedPayload(String str) {
                SearchEngine searchEngine;
                super.onRewardedPayload(str);
                // Each hash case is confirmed with equals, so only the exact payload strings
                // match.
                int hashCode = str.hashCode();
                if (hashCode == -1078832399) {
                    if (!str.equals("ad_rewarded_payload_wikipedia")) {
                        return;
                    }
                    searchEngine = SearchEngine.WIKIPEDIA;
                } else if (hashCode == -516307081) {
                    if (!str.equals("ad_rewarded_payload_custom")) {
                        return;
                    }
                    // The custom payload unlocks SearchEngine.TIKTOK.
                    searchEngine = SearchEngine.TIKTOK;
                } else if (hashCode != -471325653 || !str.equals("ad_rewarded_payload_startpage")) {
                    return;
                } else {
                    searchEngine = SearchEngine.STARTPAGE;
                }
                // add returns false when the engine is already unlocked, so a repeated reward
                // skips both the rewrite and the notifications.
                if (UnlockableSearchEngines.getUnlockedEngines(UnlockableSearchEngines.this).add(searchEngine)) {
                    // The whole set is re-encoded, not just the new engine, e.g. after WIKIPEDIA
                    // and STARTPAGE the array holds both codes in HashSet order.
                    JsonArray jsonArray = new JsonArray();
                    HashSet unlocked = UnlockableSearchEngines.getUnlockedEngines(UnlockableSearchEngines.this);
                    for (Object obj : unlocked) {
                        jsonArray.add(EngineCodec.toCode(UnlockableSearchEngines.CODEC, (SearchEngine) obj));
                    }
                    Iterator it = UnlockableSearchEngines.getListeners(UnlockableSearchEngines.this).iterator();
                    while (it.hasNext()) {
                        ((SearchEngineStore.Listener) it.next()).onChanged();
                    }
                    // Listeners have already been told before this asynchronous apply queues the
                    // save.
                    UnlockableSearchEngines.getPreferences(UnlockableSearchEngines.this).edit().putString("unlocked_search_engines", jsonArray.toString()).apply();
                }
            }
        };
    }

    /**
     * A full-version change can alter every result of getLockState, so all listeners are notified
     * to re-query.
     */
    private final FullVersionManager.Listener createSubscriptionListener() {
        return new FullVersionManager.Listener() {
            @Override
            public void onChanged() {
                Iterator it = UnlockableSearchEngines.getListeners(UnlockableSearchEngines.this).iterator();
                while (it.hasNext()) {
                    ((SearchEngineStore.Listener) it.next()).onChanged();
                }
            }
        };
    }

    /**
     * The override store decides whether rewarded video is offered, so its changes also notify
     * listeners.
     */
    private final OverrideStore.Listener createSessionListener() {
        return new OverrideStore.Listener() {
            @Override
            public void onChanged() {
                OverrideStore.Listener.super.onChanged();
                Iterator it = UnlockableSearchEngines.getListeners(UnlockableSearchEngines.this).iterator();
                while (it.hasNext()) {
                    ((SearchEngineStore.Listener) it.next()).onChanged();
                }
            }
        };
    }

    /**
     * Store status decides subscription locking for the remaining engines, so a change there
     * notifies listeners too.
     */
    private final StoreStarter.OnChangeListener createStoreListener() {
        return new StoreStarter.OnChangeListener() {
            @Override
            public void onChanged() {
                Iterator it = UnlockableSearchEngines.getListeners(UnlockableSearchEngines.this).iterator();
                while (it.hasNext()) {
                    ((SearchEngineStore.Listener) it.next()).onChanged();
                }
            }
        };
    }

    /**
     * These static accessors let the anonymous listeners reach the private fields.
     */
    public static final ArrayList getListeners(UnlockableSearchEngines unlockableSearchEngines) {
        return unlockableSearchEngines.listeners;
    }

    public static final SharedPreferences getPreferences(UnlockableSearchEngines unlockableSearchEngines) {
        return unlockableSearchEngines.preferences;
    }

    public static final HashSet getUnlockedEngines(UnlockableSearchEngines unlockableSearchEngines) {
        return unlockableSearchEngines.unlockedEngines;
    }

    /**
     * Runs on the task executor: parses the stored array, defaulting to "[]" when the key is
     * absent, then hands the engines to the main-thread poster for merging.
     */
    private static final void loadUnlockedEngines(UnlockableSearchEngines unlockableSearchEngines) {
        Iterable<String> iterableReadStrings = EngineCodec.toStrings(CODEC, new JsonArray(unlockableSearchEngines.preferences.getString("unlocked_search_engines", "[]")));
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterableReadStrings, 10));
        Iterator<String> it = iterableReadStrings.iterator();
        while (it.hasNext()) {
            // Unknown codes become SearchEngine.GOOGLE through parseEngine, which getLockState
            // treats as unlocked anyway.
            arrayList.add(EngineCodec.toEngine(CODEC, it.next()));
        }
        unlockableSearchEngines.getTaskDispatcher().execute(() -> applyUnlockedEngines(unlockableSearchEngines, arrayList));
    }

    /**
     * Merges the loaded engines, calls finishInitialization, notifies listeners if anything was
     * new, and only then starts the task executor.
     */
    private static final void applyUnlockedEngines(UnlockableSearchEngines unlockableSearchEngines, List list) {
        boolean added = unlockableSearchEngines.unlockedEngines.addAll(list);
        unlockableSearchEngines.finishInitialization();
        // Listeners hear onChanged only if addAll grew the set, e.g. a stored "[]" adds nothing
        // and sends no notification.
        if (added) {
            Iterator it = unlockableSearchEngines.listeners.iterator();
            while (it.hasNext()) {
                ((SearchEngineStore.Listener) it.next()).onChanged();
            }
        }
        unlockableSearchEngines.taskExecutor.start();
    }

    @Override
    public void addListener(SearchEngineStore.Listener listener) {
        // Adding the same listener twice is ignored, so each listener gets one onChanged per
        // change.
        if (this.listeners.contains(listener)) {
            return;
        }
        this.listeners.add(listener);
    }

    @Override
    public EngineLockState getLockState(SearchEngine engine) {
        boolean rewardedVideoAvailable;
        checkNotIdle();
        // Full version unlocks every engine, ahead of all other rules.
        if (this.fullVersionManager.isFullVersion()) {
            return EngineLockState.UNLOCKED;
        }
        // GOOGLE and YOUTUBE are free whatever the reward or store state.
        if (engine == SearchEngine.GOOGLE || engine == SearchEngine.YOUTUBE) {
            return EngineLockState.UNLOCKED;
        }
        if (this.unlockedEngines.contains(engine)) {
            return EngineLockState.UNLOCKED;
        }
        // Rewarded video counts as available only when the override store is enabled and its
        // payload passes the StringUtils.isBlank check as non-blank.
        if (this.overrideStore.isEnabled()) {
            String payload = this.overrideStore.getPayload();
            String str = StringUtils.isBlank(payload) ? null : payload;
            rewardedVideoAvailable = str != null;
        } else {
            rewardedVideoAvailable = false;
        }
        // The three rewardable engines lock behind a video only when one is available, e.g.
        // WIKIPEDIA with the override store disabled returns UNLOCKED.
        if (engine == SearchEngine.WIKIPEDIA || engine == SearchEngine.STARTPAGE || engine == SearchEngine.TIKTOK) {
            return !rewardedVideoAvailable ? EngineLockState.UNLOCKED : EngineLockState.LOCKED_REWARDED_VIDEO;
        }
        // Other engines need a subscription while the store can be started, and are free otherwise:
        // no rewarded video pays out for them.
        return this.storeStarter.getStatus() == StoreStarter.StartStatus.OK_TO_BE_STARTED ? EngineLockState.LOCKED_SUBSCRIPTION : EngineLockState.UNLOCKED;
    }

    @Override
    public String getFeatureName() {
        return this.featureName;
    }

    @Override
    public MainThreadPoster getTaskDispatcher() {
        return this.mainThreadPoster;
    }

    @Override
    public Clock getClock() {
        return this.clock;
    }

    /**
     * Change sources are hooked up first, then the saved set is read on taskExecutor instead of
     * the calling thread.
     */
    @Override
    public void onInitialize() {
        this.adManager.addListener(createAdListener());
        this.fullVersionManager.addListener(createSubscriptionListener());
        this.overrideStore.addListener(createSessionListener());
        this.storeStarter.addListener(createStoreListener());
        this.taskExecutor.execute(() -> loadUnlockedEngines(this));
    }

    @Override
    public void removeListener(SearchEngineStore.Listener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Converts between SearchEngine constants and the lowercase codes kept in preferences; the
     * static wrappers take the shared CODEC instance.
     */
    public static final class EngineCodec {
        private EngineCodec() {
        }

        public static final List toStrings(EngineCodec codec, JsonArray jsonArray) {
            return codec.readStrings(jsonArray);
        }

        public static final SearchEngine toEngine(EngineCodec codec, String str) {
            return codec.parseEngine(str);
        }

        public static final String toCode(EngineCodec codec, SearchEngine searchEngine) {
            return codec.codeOf(searchEngine);
        }

        /**
         * Reads each array element as a string, in order, e.g. ["bing","qwant"] gives a
         * two-element list.
         */
        private final List readStrings(JsonArray jsonArray) {
            ArrayList arrayList = new ArrayList();
            int size = jsonArray.size();
            for (int i = 0; i < size; i++) {
                arrayList.add(jsonArray.getString(i));
            }
            return arrayList;
        }

        // unknown codes fall back to GOOGLE
        private final SearchEngine parseEngine(String str) {
            if (str != null) {
                // Each hash case is confirmed with equals, so a string that merely shares a hash
                // with a code still falls through.
                switch (str.hashCode()) {
                    case -2128468495:
                        if (!str.equals("startpage")) {
                            break;
                        }
                        return SearchEngine.STARTPAGE;
                    case -2101974872:
                        if (!str.equals("duck_duck_go")) {
                            break;
                        }
                        return SearchEngine.DUCK_DUCK_GO;
                    case -1240244679:
                        // "google" needs no return of its own, since the fallback after the switch
                        // yields the same constant.
                        str.equals("google");
                        break;
                    case -991745245:
                        if (!str.equals("youtube")) {
                            break;
                        }
                        return SearchEngine.YOUTUBE;
                    case -873713414:
                        if (!str.equals("tiktok")) {
                            break;
                        }
                        return SearchEngine.TIKTOK;
                    case 3023936:
                        if (!str.equals("bing")) {
                            break;
                        }
                        return SearchEngine.BING;
                    case 107999745:
                        if (!str.equals("qwant")) {
                            break;
                        }
                        return SearchEngine.QWANT;
                    case 114739264:
                        if (!str.equals("yahoo")) {
                            break;
                        }
                        return SearchEngine.YAHOO;
                    case 1558992055:
                        if (!str.equals("wikipedia")) {
                            break;
                        }
                        return SearchEngine.WIKIPEDIA;
                    default:
                        break;
                }
            }
            return SearchEngine.GOOGLE;
        }

        private final String codeOf(SearchEngine searchEngine) {
            // Codes round-trip: for each of the nine constants, parseEngine of codeOf returns that
            // same constant.
            switch (searchEngine) {
                case GOOGLE:
                    return "google";
                case DUCK_DUCK_GO:
                    return "duck_duck_go";
                case BING:
                    return "bing";
                case YAHOO:
                    return "yahoo";
                case QWANT:
                    return "qwant";
                case YOUTUBE:
                    return "youtube";
                case WIKIPEDIA:
                    return "wikipedia";
                case STARTPAGE:
                    return "startpage";
                case TIKTOK:
                    return "tiktok";
                default:
                    throw new NoWhenBranchException();
            }
        }

        /**
         * Delegates to the private no-argument constructor; CODEC is built through this with null.
         */
        public EngineCodec(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
