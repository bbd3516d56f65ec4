/*
 * Sends analytics events and user properties to Firebase Analytics, buffering them until this
 * feature finishes initializing. Each public logging call checks getStatus: when the status is
 * INITIALIZED it forwards at once, otherwise it appends a value record to pendingEvents.
 * onInitialize starts the installation ID manager and runs continueInitialization either
 * immediately or from the manager's init listener. continueInitialization ensures an installation
 * ID exists and calls finishInitialization. It then sets that ID as the Firebase user ID, replays
 * the buffered records in arrival order and empties the list. pendingEvents is a plain ArrayList
 * with no locking.
 */
package defpackage;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchAnalyticsController extends InitializableFeature implements AnalyticsLogger {
    /**
     * Returned as the feature name by getFeatureName.
     */
    private final String initializerId;
    private final FirebaseAnalytics firebaseAnalytics;
    private final InstallationIdManager installationIdManager;
    private final MainThreadPoster threadMainPost;
    private final Clock timeManager;
    /**
     * Buffered calls in arrival order. Entries are added only while the status is not INITIALIZED,
     * and the list is cleared after replay.
     */
    private final ArrayList<PublicCall> pendingEvents;

    // Calls received before initialization finished, replayed afterwards.
    private abstract static class PublicCall {
        private PublicCall() {
        }

        /**
         * Takes an unused marker argument; each subclass passes null to reach the private
         * constructor.
         */
        public PublicCall(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Buffered logEvent call that carries only the event name; equality and hash follow the key.
     */
    private static final class LogEventKeyPublicCall extends PublicCall {
        private final String key;

        public LogEventKeyPublicCall(String key) {
            super(null);
            Intrinsics.checkNotNullParameter(key, "key");
            this.key = key;
        }

        public final String getKey() {
            return this.key;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LogEventKeyPublicCall)) {
                return false;
            }
            LogEventKeyPublicCall logEventKeyPublicCall = (LogEventKeyPublicCall) other;
            return Intrinsics.areEqual(this.key, logEventKeyPublicCall.key);
        }

        @Override
        public int hashCode() {
            return this.key.hashCode();
        }

        @Override
        public String toString() {
            return "LogEventKeyPublicCall(key=" + this.key + ")";
        }
    }

    /**
     * Buffered logEventWithValue call, equal to another when both key and value match. Its hash is
     * the key hash times 31 plus the value hash; for example, key "a" (97) and value "b" (98) give
     * 97*31+98 = 3105.
     */
    private static final class LogEventKeyValuePublicCall extends PublicCall {
        private final String key;
        private final String value;

        public LogEventKeyValuePublicCall(String key, String value) {
            super(null);
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            this.key = key;
            this.value = value;
        }

        public final String getKey() {
            return this.key;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LogEventKeyValuePublicCall)) {
                return false;
            }
            LogEventKeyValuePublicCall logEventKeyValuePublicCall = (LogEventKeyValuePublicCall) other;
            return Intrinsics.areEqual(this.key, logEventKeyValuePublicCall.key) && Intrinsics.areEqual(this.value, logEventKeyValuePublicCall.value);
        }

        @Override
        public int hashCode() {
            return (this.key.hashCode() * 31) + this.value.hashCode();
        }

        @Override
        public String toString() {
            return "LogEventKeyValuePublicCall(key=" + this.key + ", value=" + this.value + ")";
        }
    }

    /**
     * Buffered setUserProperty call, compared and hashed on key and value the same way as
     * LogEventKeyValuePublicCall.
     */
    private static final class SetUserPropertyPublicCall extends PublicCall {
        private final String key;
        private final String value;

        public SetUserPropertyPublicCall(String key, String value) {
            super(null);
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            this.key = key;
            this.value = value;
        }

        public final String getKey() {
            return this.key;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetUserPropertyPublicCall)) {
                return false;
            }
            SetUserPropertyPublicCall setUserPropertyPublicCall = (SetUserPropertyPublicCall) other;
            return Intrinsics.areEqual(this.key, setUserPropertyPublicCall.key) && Intrinsics.areEqual(this.value, setUserPropertyPublicCall.value);
        }

        @Override
        public int hashCode() {
            return (this.key.hashCode() * 31) + this.value.hashCode();
        }

        @Override
        public String toString() {
            return "SetUserPropertyPublicCall(key=" + this.key + ", value=" + this.value + ")";
        }
    }

    public LaunchAnalyticsController(String launchLoadInitializerId, FirebaseAnalytics firebaseAnalytics, InstallationIdManager installationIdManager, MainThreadPoster threadMainPost, Clock timeManager) {
        super(null, 1, null);
        // Every dependency is null-checked, so a missing one fails at construction rather than on
        // first use.
        Intrinsics.checkNotNullParameter(launchLoadInitializerId, "launchLoadInitializerId");
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        Intrinsics.checkNotNullParameter(installationIdManager, "installationIdManager");
        Intrinsics.checkNotNullParameter(threadMainPost, "threadMainPost");
        Intrinsics.checkNotNullParameter(timeManager, "timeManager");
        this.initializerId = launchLoadInitializerId;
        this.firebaseAnalytics = firebaseAnalytics;
        this.installationIdManager = installationIdManager;
        this.threadMainPost = threadMainPost;
        this.timeManager = timeManager;
        this.pendingEvents = new ArrayList();
    }

    /**
     * Continuation that runs once the installation ID manager is ready. The Firebase user ID is
     * set before the replay loop, so every buffered event is sent after the installation ID is
     * attached. The list is cleared after the loop rather than during it, which keeps the iterator
     * valid.
     */
    private static final Unit continueInitialization(LaunchAnalyticsController launchAnalyticsController) {
        Intrinsics.checkNotNullParameter(launchAnalyticsController, "this$0");
        launchAnalyticsController.installationIdManager.ensureInstallationId();
        launchAnalyticsController.finishInitialization();
        launchAnalyticsController.firebaseAnalytics.setUserId(launchAnalyticsController.installationIdManager.getInstallationId());
        ArrayList<PublicCall> pendingEvents = launchAnalyticsController.pendingEvents;
        Iterator<PublicCall> it = pendingEvents.iterator();
        while (it.hasNext()) {
            launchAnalyticsController.sendPendingEvent(it.next());
        }
        launchAnalyticsController.pendingEvents.clear();
        return Unit.INSTANCE;
    }

    /**
     * Listener body registered while the ID manager is still starting; it ignores the reported
     * source and runs the stored continuation.
     */
    private static final void onInstallationIdReady(Action action, InitStateSource initStateSource) {
        Intrinsics.checkNotNullParameter(action, "$continueInitialization");
        Intrinsics.checkNotNullParameter(initStateSource, "it");
        action.invoke();
    }

    /**
     * Logs the event with no parameter bundle.
     */
    private final void sendEvent(FirebaseAnalytics firebaseAnalytics, String key) {
        firebaseAnalytics.logEvent(key, null);
    }

    private final void sendEventWithValue(FirebaseAnalytics firebaseAnalytics, String key, String value) {
        // The value is sent as the single string parameter named "value". For example,
        // logEventWithValue("open", "home") logs event open with value=home.
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        firebaseAnalytics.logEvent(key, bundle);
    }

    /**
     * Replays one buffered record through the same Firebase calls the live path uses, chosen by
     * its concrete type. Any other PublicCall subtype raises NoWhenBranchException.
     */
    private final void sendPendingEvent(PublicCall publicCall) {
        if (publicCall instanceof LogEventKeyPublicCall) {
            sendEvent(this.firebaseAnalytics, ((LogEventKeyPublicCall) publicCall).getKey());
        } else if (publicCall instanceof LogEventKeyValuePublicCall) {
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            LogEventKeyValuePublicCall logEventKeyValuePublicCall = (LogEventKeyValuePublicCall) publicCall;
            sendEventWithValue(firebaseAnalytics, logEventKeyValuePublicCall.getKey(), logEventKeyValuePublicCall.getValue());
        } else {
            if (!(publicCall instanceof SetUserPropertyPublicCall)) {
                throw new NoWhenBranchException();
            }
            FirebaseAnalytics analytics = this.firebaseAnalytics;
            SetUserPropertyPublicCall setUserPropertyPublicCall = (SetUserPropertyPublicCall) publicCall;
            analytics.setUserProperty(setUserPropertyPublicCall.getKey(), setUserPropertyPublicCall.getValue());
        }
    }

    @Override
    public String getFeatureName() {
        return this.initializerId;
    }

    @Override
    public MainThreadPoster getTaskDispatcher() {
        return this.threadMainPost;
    }

    @Override
    public void setUserProperty(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Any status other than INITIALIZED, including IDLE and INITIALIZING, queues the property
        // for replay instead of dropping it.
        if (getStatus() != InitStateSource.Status2.INITIALIZED) {
            this.pendingEvents.add(new SetUserPropertyPublicCall(key, value));
        } else {
            this.firebaseAnalytics.setUserProperty(key, value);
        }
    }

    @Override
    public Clock getClock() {
        return this.timeManager;
    }

    @Override
    public void onInitialize() {
        this.installationIdManager.initialize();
        final Action action = () -> continueInitialization(this);
        // If the ID manager is IDLE or INITIALIZING, the continuation waits for its listener. If
        // it is already INITIALIZED, the continuation runs synchronously inside onInitialize. Any
        // other status throws NoWhenBranchException.
        InitStateSource.Status2 status = this.installationIdManager.getStatus();
        switch (status) {
            case IDLE:
            case INITIALIZING:
                this.installationIdManager.addInitListener(initStateSource -> onInstallationIdReady(action, initStateSource));
                break;
            case INITIALIZED:
                action.invoke();
                break;
            default:
                throw new NoWhenBranchException();
        }
    }

    @Override
    public void logEventWithValue(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Same buffering rule as setUserProperty: before INITIALIZED the key and value are queued,
        // and afterwards they go straight to Firebase.
        if (getStatus() != InitStateSource.Status2.INITIALIZED) {
            this.pendingEvents.add(new LogEventKeyValuePublicCall(key, value));
        } else {
            sendEventWithValue(this.firebaseAnalytics, key, value);
        }
    }

    @Override
    public void logEvent(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Same buffering rule; a queued event is later replayed with no parameters, matching the
        // direct path.
        if (getStatus() != InitStateSource.Status2.INITIALIZED) {
            this.pendingEvents.add(new LogEventKeyPublicCall(key));
        } else {
            sendEvent(this.firebaseAnalytics, key);
        }
    }
}
