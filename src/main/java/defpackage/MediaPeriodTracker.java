/*
 * Tracks playback sessions, one SessionEntry per window or media period, stored in a HashMap under
 * random Base64 keys. currentKey names the session now playing, and lastWindowSequence keeps the
 * window sequence of the last session cleared from that role, so computeSequence can tell which
 * events belong to periods already passed. Timeline changes, discontinuities and finishAll remove
 * finished entries and report them through onSessionFinished, then pick a new current entry, while
 * updateSessions creates entries and fires onSessionActive. The listener must be set before
 * onTimelineChanged, onDiscontinuity or updateSessions, or they throw NullPointerException. The
 * public methods other than setListener run while holding the instance's lock.
 */
package defpackage;

import android.util.Base64;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

public final class MediaPeriodTracker implements SessionTracker {
    /**
     * Shared supplier that returns a fresh key from generateKey on each call.
     */
    public static final KeySupplier ID_GENERATOR = () -> generateKey();
    private static final Random random = new Random();
    private SessionListener listener;
    private final HashMap entries;
    private final KeySupplier idFactory;
    /**
     * Timeline seen at the last onTimelineChanged; it starts as PlaybackTimeline.EMPTY and is
     * passed as the old timeline when the next change arrives.
     */
    private PlaybackTimeline lastTimeline;
    /**
     * Key of the current session; null when there is none, for example after clearCurrent.
     */
    private String currentKey;
    private final TimelineWindow pool;
    /**
     * Stays at -1 until a session with a known window sequence is cleared; computeSequence returns
     * this value plus 1 when no current sequence is known.
     */
    private long lastWindowSequence;
    /**
     * Scratch period that getPeriod fills in place in getSessionKey and updateSessions, so its
     * contents hold only until the next such call.
     */
    private final TimelinePeriod timeline;

    public MediaPeriodTracker(KeySupplier keySupplier) {
        this.idFactory = keySupplier;
        this.pool = new TimelineWindow();
        this.timeline = new TimelinePeriod();
        this.entries = new HashMap();
        this.lastTimeline = PlaybackTimeline.EMPTY;
        this.lastWindowSequence = -1L;
    }

    /**
     * These static accessors let other classes in the package reach the private scratch objects
     * and computeSequence.
     */
    static TimelineWindow poolOf(MediaPeriodTracker mediaPeriodTracker) {
        return mediaPeriodTracker.pool;
    }

    static long nextSequenceOf(MediaPeriodTracker mediaPeriodTracker) {
        return mediaPeriodTracker.computeSequence();
    }

    static TimelinePeriod timelineOf(MediaPeriodTracker mediaPeriodTracker) {
        return mediaPeriodTracker.timeline;
    }

    private static String generateKey() {
        // 12 bytes is a multiple of 3, so the Base64 form carries no padding characters.
        byte[] bArr = new byte[12];
        random.nextBytes(bArr);
        return Base64.encodeToString(bArr, 10);
    }

    private long computeSequence() {
        // Returns the current entry's window sequence when it is known; otherwise returns the
        // sequence after the last cleared one. If the last cleared sequence was 4 this gives 5,
        // and with nothing cleared yet -1 + 1 gives 0.
        SessionEntry entry = (SessionEntry) this.entries.get(this.currentKey);
        if (entry == null || SessionEntry.sequenceOf(entry) == -1L) {
            return this.lastWindowSequence + 1L;
        }
        return SessionEntry.sequenceOf(entry);
    }

    private SessionEntry getOrCreateEntry(int windowIndex, MediaPeriodKey mediaPeriodId) {
        // Every entry first refreshes its sequence through updateSequence, even one that does not
        // match. Among matching entries the lowest sequence wins, so sequences 3 and 5 give 3. An
        // entry still at -1 takes the choice and then blocks later known sequences. On a tie, the
        // candidate replaces best when both carry a period key. With no match, a new entry is
        // stored under a fresh key and returned.
        SessionEntry best = null;
        long bestSequence = Long.MAX_VALUE;
        for (SessionEntry candidate : (Collection<SessionEntry>) this.entries.values()) {
            candidate.updateSequence(windowIndex, mediaPeriodId);
            if (candidate.belongsTo(windowIndex, mediaPeriodId)) {
                long sequence = SessionEntry.sequenceOf(candidate);
                if (sequence != -1L && sequence >= bestSequence) {
                    if (sequence == bestSequence) {
                        int sdkInt = PlatformUtil.sdkInt;
                        if (SessionEntry.periodKeyOf(best) != null && SessionEntry.periodKeyOf(candidate) != null) {
                            best = candidate;
                        }
                    }
                    continue;
                }
                best = candidate;
                bestSequence = sequence;
            }
        }
        if (best == null) {
            String key = generateKey();
            SessionEntry created = new SessionEntry(this, key, windowIndex, mediaPeriodId);
            this.entries.put(key, created);
            return created;
        }
        return best;
    }

    private void releaseCurrent(PlaybackEventTime eventTime) {
        // An empty timeline only releases the current session; its entry must still be in the map,
        // or getClass throws.
        if (eventTime.timeline.isEmpty()) {
            String key = this.currentKey;
            if (key != null) {
                SessionEntry entry = (SessionEntry) this.entries.get(key);
                entry.getClass();
                clearCurrent(entry);
            }
        } else {
            // previous is read before currentKey is overwritten, so the ad check below compares
            // against the session that was playing.
            SessionEntry previous = (SessionEntry) this.entries.get(this.currentKey);
            SessionEntry current = getOrCreateEntry(eventTime.windowIndex, eventTime.periodKey);
            this.currentKey = SessionEntry.idOf(current);
            updateSessions(eventTime);
            MediaPeriodKey periodKey = eventTime.periodKey;
            // Only an ad period needs the extra step; a content period is finished once
            // updateSessions returns.
            if (periodKey == null || !periodKey.isAd()) {
                return;
            }
            // Staying within the same ad, meaning the same window sequence, ad group and ad index
            // as the previous entry, needs nothing more.
            if (previous != null && SessionEntry.sequenceOf(previous) == periodKey.windowSequence && SessionEntry.periodKeyOf(previous) != null && SessionEntry.periodKeyOf(previous).adGroupIndex == eventTime.periodKey.adGroupIndex && SessionEntry.periodKeyOf(previous).adIndex == eventTime.periodKey.adIndex) {
                return;
            }
            MediaPeriodKey adKey = eventTime.periodKey;
            MediaPeriodKey contentKey = new MediaPeriodKey(adKey.periodUid, adKey.windowSequence);
            // This lookup makes sure the map holds an entry for the ad's content period, keyed by
            // period uid and window sequence only.
            SessionEntry.idOf(getOrCreateEntry(eventTime.windowIndex, contentKey));
            SessionEntry.idOf(current);
        }
    }

    private void clearCurrent(SessionEntry entry) {
        // Only a known sequence is remembered, so clearing an entry still at -1 keeps the older
        // value.
        if (SessionEntry.sequenceOf(entry) != -1L) {
            this.lastWindowSequence = SessionEntry.sequenceOf(entry);
        }
        this.currentKey = null;
    }

    @Override
    public final synchronized void finishAll(PlaybackEventTime eventTime) {
        // The current session is cleared first so that its sequence is recorded before the map is
        // emptied.
        String key = this.currentKey;
        if (key != null) {
            SessionEntry current = (SessionEntry) this.entries.get(key);
            current.getClass();
            clearCurrent(current);
        }
        Iterator it = this.entries.values().iterator();
        while (it.hasNext()) {
            SessionEntry entry = (SessionEntry) it.next();
            it.remove();
            // Only entries marked created were announced, so only they get onSessionFinished, with
            // the automatic-transition flag always false; without a listener, entries are dropped
            // silently.
            if (SessionEntry.isCreated(entry)) {
                SessionListener sessionListener = this.listener;
                if (sessionListener != null) {
                    sessionListener.onSessionFinished(eventTime, SessionEntry.idOf(entry), false);
                }
            }
        }
    }

    @Override
    public final void onDiscontinuity(PlaybackEventTime eventTime, int reason) {
        synchronized (this) {
            SessionListener sessionListener = this.listener;
            sessionListener.getClass();
            Iterator it = this.entries.values().iterator();
            while (it.hasNext()) {
                SessionEntry entry = (SessionEntry) it.next();
                if (entry.isFinishedAt(eventTime)) {
                    it.remove();
                    if (SessionEntry.isCreated(entry)) {
                        // isCurrent is taken before clearCurrent nulls currentKey. The transition
                        // counts as automatic only for reason 0, and only when the finished entry
                        // was the current, active session.
                        boolean isCurrent = SessionEntry.idOf(entry).equals(this.currentKey);
                        boolean automaticTransition = false;
                        if (reason == 0 && isCurrent && SessionEntry.isActive(entry)) {
                            automaticTransition = true;
                        }
                        if (isCurrent) {
                            clearCurrent(entry);
                        }
                        this.listener.onSessionFinished(eventTime, SessionEntry.idOf(entry), automaticTransition);
                    }
                }
            }
            // Once the finished entries are gone, a current session is chosen for the event's
            // position.
            releaseCurrent(eventTime);
        }
    }

    @Override
    public final synchronized void updateSessions(PlaybackEventTime eventTime) {
        SessionListener sessionListener = this.listener;
        sessionListener.getClass();
        if (eventTime.timeline.isEmpty()) {
            return;
        }
        MediaPeriodKey periodKey = eventTime.periodKey;
        if (periodKey != null) {
            // Ignore events for periods that were already left behind.
            if (periodKey.windowSequence < computeSequence()) {
                return;
            }
            SessionEntry current = (SessionEntry) this.entries.get(this.currentKey);
            // While the current entry has no window sequence yet, events from a different window
            // are ignored.
            if (current != null && SessionEntry.sequenceOf(current) == -1L && SessionEntry.windowIndexOf(current) != eventTime.windowIndex) {
                return;
            }
        }
        SessionEntry entry = getOrCreateEntry(eventTime.windowIndex, eventTime.periodKey);
        // The first session seen becomes current when none is set.
        if (this.currentKey == null) {
            this.currentKey = SessionEntry.idOf(entry);
        }
        MediaPeriodKey key = eventTime.periodKey;
        if (key != null && key.isAd()) {
            // An ad also gets an entry for its surrounding content, keyed by period uid, window
            // sequence and ad group index, and that entry is marked created only once.
            MediaPeriodKey contentKey = new MediaPeriodKey(key.periodUid, key.windowSequence, key.adGroupIndex);
            SessionEntry contentEntry = getOrCreateEntry(eventTime.windowIndex, contentKey);
            if (!SessionEntry.isCreated(contentEntry)) {
                SessionEntry.setCreated(contentEntry, true);
                eventTime.timeline.getPeriod(eventTime.periodKey.periodUid, this.timeline);
                this.timeline.getAdGroupTime(eventTime.periodKey.adGroupIndex);
                Math.max(0L, PlatformUtil.usToMs(0L) + PlatformUtil.usToMs(0L));
                SessionEntry.idOf(contentEntry);
            }
        }
        if (!SessionEntry.isCreated(entry)) {
            SessionEntry.setCreated(entry, true);
            SessionEntry.idOf(entry);
        }
        // Only the current entry becomes active, and onSessionActive fires once per entry because
        // the active flag stays set.
        if (SessionEntry.idOf(entry).equals(this.currentKey) && !SessionEntry.isActive(entry)) {
            SessionEntry.setActive(entry, true);
            this.listener.onSessionActive(eventTime, SessionEntry.idOf(entry));
        }
    }

    @Override
    public final synchronized void onTimelineChanged(PlaybackEventTime eventTime) {
        SessionListener sessionListener = this.listener;
        sessionListener.getClass();
        PlaybackTimeline previousTimeline = this.lastTimeline;
        this.lastTimeline = eventTime.timeline;
        Iterator it = this.entries.values().iterator();
        while (it.hasNext()) {
            SessionEntry entry = (SessionEntry) it.next();
            // An entry survives only if it resolves from the old timeline to the new one and is
            // not finished at this event; every other entry is removed and, if created, reported
            // with false.
            if (entry.resolveTimeline(previousTimeline, this.lastTimeline) && !entry.isFinishedAt(eventTime)) {
                continue;
            }
            it.remove();
            if (SessionEntry.isCreated(entry)) {
                if (SessionEntry.idOf(entry).equals(this.currentKey)) {
                    clearCurrent(entry);
                }
                this.listener.onSessionFinished(eventTime, SessionEntry.idOf(entry), false);
            }
        }
        releaseCurrent(eventTime);
    }

    @Override
    public final synchronized String getActiveKey() {
        return this.currentKey;
    }

    @Override
    public final synchronized String getSessionKey(PlaybackTimeline playbackTimeline, MediaPeriodKey mediaPeriodId) {
        // Resolves the window index through the shared scratch period, then finds or creates the
        // entry; a new entry made here is stored without any listener call.
        return SessionEntry.idOf(getOrCreateEntry(playbackTimeline.getPeriod(mediaPeriodId.periodUid, this.timeline).windowIndex, mediaPeriodId));
    }

    @Override
    public final void setListener(SessionListener listener) {
        this.listener = listener;
    }
}
