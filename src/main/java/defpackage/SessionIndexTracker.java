/*
 * Counts JVM session starts and foreground session starts. For each it keeps a running index and a
 * map from index to the clock time of that start, persisted in SharedPreferences under four keys.
 * scheduleSessionStart loads the saved state on the worker poster, records a new JVM start, saves
 * it, then finishes initialization on the main poster. start runs at most once per instance and
 * records a foreground start, either at once when initialized or from a listener when
 * initialization completes. Saving reads all state under the object's lock on the worker poster.
 */
package defpackage;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SessionIndexTracker extends AbstractLaunchLoadInitializer implements SessionIndexSource {
    private final String initializerId;
    private final SharedPreferences sharedPreferences;
    private final MainThreadPoster mainThreadPost;
    private final TaskExecutor workerThreadPost;
    private final Clock timeManager;
    private final ArrayList pendingCallbacks;
    private int jvmIndex;
    private HashMap jvmIndexToTimestampMs;
    private int foregroundIndex;
    private HashMap foregroundIndexToTimestampMs;
    private boolean started;

    public SessionIndexTracker(String launchLoadInitializerId, SharedPreferences sharedPreferences, MainThreadPoster threadMainPost, TaskExecutor threadWorkerPost, Clock timeManager) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(launchLoadInitializerId, "launchLoadInitializerId");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(threadMainPost, "threadMainPost");
        Intrinsics.checkNotNullParameter(threadWorkerPost, "threadWorkerPost");
        Intrinsics.checkNotNullParameter(timeManager, "timeManager");
        this.initializerId = launchLoadInitializerId;
        this.sharedPreferences = sharedPreferences;
        this.mainThreadPost = threadMainPost;
        this.workerThreadPost = threadWorkerPost;
        this.timeManager = timeManager;

        this.pendingCallbacks = new ArrayList();
        // -1 means no start has been counted, so the first increment gives index 0.
        this.jvmIndex = -1;
        this.jvmIndexToTimestampMs = new HashMap();
        this.foregroundIndex = -1;
        this.foregroundIndexToTimestampMs = new HashMap();
    }

    private static final void recordSessionStart(SessionIndexTracker tracker, long timestamp) {
        Intrinsics.checkNotNullParameter(tracker, "this$0");
        // The current field is the default, so on first launch the key is absent and the index
        // stays -1 until incremented.
        tracker.jvmIndex = tracker.sharedPreferences.getInt("jvm_session_start_index", tracker.jvmIndex);
        HashMap map = tracker.jvmIndexToTimestampMs;
        Object companion = FlagJson.Companion;
        // "{}" is the default, so a missing map parses to empty. putAll lets saved entries
        // overwrite any existing entries with the same index.
        String readJson = tracker.sharedPreferences.getString("jvm_session_start_index_to_timestamp_ms", "{}");
        Intrinsics.checkNotNull(readJson);
        map.putAll(tracker.parseSessionMap(new FlagJson(readJson)));
        tracker.foregroundIndex = tracker.sharedPreferences.getInt("foreground_session_start_index", tracker.foregroundIndex);
        HashMap map2 = tracker.foregroundIndexToTimestampMs;
        readJson = tracker.sharedPreferences.getString("foreground_session_start_index_to_timestamp_ms", "{}");
        Intrinsics.checkNotNull(readJson);
        map2.putAll(tracker.parseSessionMap(new FlagJson(readJson)));

        // For example, a saved index of 4 becomes 5, and the map gains the entry 5 → timestamp.
        tracker.jvmIndex++;

        tracker.jvmIndexToTimestampMs.put(tracker.jvmIndex, timestamp);
        tracker.saveSessionsAsync();
        // Initialization is finished on the main thread only after the saved state is loaded and
        // the new JVM start is recorded.
        tracker.getMainThreadPost().post(() -> notifyPendingSessions(tracker));
    }

    private static final void notifyPendingSessions(SessionIndexTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "this$0");
        tracker.finishInitialization();
        Iterator iterator = tracker.pendingCallbacks.iterator();
        if (iterator.hasNext()) {
            ListenerCasts.cast(iterator.next());
            throw null;
        }
    }

    private static final Unit recordForegroundStart(SessionIndexTracker tracker, long timestamp) {
        Intrinsics.checkNotNullParameter(tracker, "this$0");
        // The increment and the put happen under the same lock that saveSessions holds while
        // reading, so a save never sees an index without its timestamp.
        synchronized (tracker) {
            tracker.foregroundIndex++;
            tracker.foregroundIndexToTimestampMs.put(tracker.foregroundIndex, timestamp);
        }
        // The save is queued after the lock is released; the worker task takes the lock again
        // itself.
        tracker.saveSessionsAsync();
        Iterator iterator = tracker.pendingCallbacks.iterator();
        if (iterator.hasNext()) {
            ListenerCasts.cast(iterator.next());
            throw null;
        }
        return Unit.a;
    }

    private final void saveSessionsAsync() {
        SessionIndexTracker tracker = this;
        this.workerThreadPost.post(() -> saveSessions(tracker));
    }

    private static final void saveSessions(SessionIndexTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "this$0");
        synchronized (tracker) {
            // All four keys go into one edit, so the indices and maps are committed together.
            // apply writes to disk asynchronously.
            tracker.sharedPreferences.edit().putInt("jvm_session_start_index", tracker.jvmIndex).putString("jvm_session_start_index_to_timestamp_ms", tracker.serializeSessionMap(tracker.jvmIndexToTimestampMs)).putInt("foreground_session_start_index", tracker.foregroundIndex).putString("foreground_session_start_index_to_timestamp_ms", tracker.serializeSessionMap(tracker.foregroundIndexToTimestampMs)).apply();
        }
    }

    /**
     * Converts integer keys to strings, so for example {0: 1000, 1: 2000} becomes
     * {"0":1000,"1":2000}.
     */
    private final String serializeSessionMap(Map map) {
        FlagJson json = new FlagJson();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            int key = ((Number) entry.getKey()).intValue();
            long value = ((Number) entry.getValue()).longValue();
            json.put(String.valueOf(key), value);
        }
        String json2 = json.toString();
        Intrinsics.checkNotNullExpressionValue(json2, "toString(...)");
        return json2;
    }

    /**
     * Reverses serializeSessionMap; a key that is not a decimal integer makes Integer.parseInt
     * throw NumberFormatException.
     */
    private final Map parseSessionMap(FlagJson sessionMap) {
        Map result = new HashMap();
        Iterator iterator = sessionMap.keys();
        Intrinsics.checkNotNullExpressionValue(iterator, "keys(...)");
        while (iterator.hasNext()) {
            String index = (String) iterator.next();
            Intrinsics.checkNotNull(index);
            result.put(Integer.parseInt(index), sessionMap.getLong(index));
        }

        return result;
    }

    @Override
    public void start() {
        // A second call returns immediately, so at most one foreground start is recorded per
        // instance.
        if (this.started) {
            return;
        }
        this.started = true;

        // The time is captured now, so a recording deferred until initialization still carries the
        // time start was called.
        long timestamp = getTimeManager().now();
        SessionIndexTracker tracker = this;
        Function0 action = () -> recordForegroundStart(tracker, timestamp);
        InitStateSource.Status2 b2 = getStatus();
        switch (b2) {
            case IDLE:
                // start must not be called before initialization has begun.
                throw new IllegalStateException();

            case INITIALIZING:
                addListener(new InitStateSource.StatusListener() {
                    @Override
                    public void onInitialized(InitStateSource launchLoadInitializer) {
                        Intrinsics.checkNotNullParameter(launchLoadInitializer, "launchLoadInitializer");
                        ensureInitialized();
                        action.a();
                    }
                });
                break;

            case INITIALIZED:
                action.a();
                break;

            default:
                // Unreachable for the three known statuses; any other value throws.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public Clock getTimeManager() {
        return this.timeManager;
    }

    @Override
    public void scheduleSessionStart() {
        // The timestamp is taken on the calling thread, while the load and record run later on the
        // worker poster.
        long timestamp = getTimeManager().now();
        SessionIndexTracker tracker = this;
        workerThreadPost.post(() -> recordSessionStart(tracker, timestamp));
    }

    @Override
    public String getLaunchLoadInitializerId() {
        return this.initializerId;
    }

    @Override
    public MainThreadPoster getMainThreadPost() {
        return this.mainThreadPost;
    }
}
