/*
 * Base class for a feature that passes once through IDLE, INITIALIZING and INITIALIZED. It records
 * the name, start time, end time and error message in a FeatureState value that is replaced rather
 * than changed. initialize advances the status and calls the subclass hook onInitialize. Later the
 * subclass, or an optional timeout posted on the task dispatcher, calls finishInitialization.
 * Listeners are notified after every status change, and actions queued through runWhenInitialized
 * before completion are posted to the dispatcher afterwards.
 */
package defpackage;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class InitializableFeature implements InitStateSource {

    /**
     * When owner is null no timeout is scheduled, so only an explicit finishInitialization
     * completes initialization.
     */
    private final TaskRunnerOwner owner;
    /**
     * addListener keeps this list free of duplicates; removeListener takes an entry out.
     */
    private final ArrayList listeners;
    /**
     * Holds actions that arrive before the status reports initialized. They run in the post made
     * by finishInitialization.
     */
    private final ArrayList pendingTasks;
    private FeatureState state;
    private InitStateSource.Status2 status;
    private String errorMessage;

    public InitializableFeature(TaskRunnerOwner owner) {
        this.owner = owner;
        this.listeners = new ArrayList();
        this.pendingTasks = new ArrayList();
        // Mask 15 marks all four FeatureState fields as defaulted, so the null and zero arguments
        // only fill their positions.
        this.state = new FeatureState(null, 0L, 0L, null, 15, null);
        this.status = InitStateSource.Status2.IDLE;
    }

    /**
     * Kotlin-style default constructor: when bit 0 of mask is set, the owner is replaced by null,
     * which turns the timeout off.
     */
    public InitializableFeature(TaskRunnerOwner owner, int mask,
            DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : owner);
    }

    /**
     * Returns the only status that may follow the current one. INITIALIZED has no successor, so it
     * returns null.
     */
    private final InitStateSource.Status2 nextStatus(
            InitStateSource.Status2 current) {
        switch (current) {
            case IDLE:
                return InitStateSource.Status2.INITIALIZING;
            case INITIALIZING:
                return InitStateSource.Status2.INITIALIZED;
            case INITIALIZED:
                return null;
            default:
                throw new NoWhenBranchException();
        }
    }

    private final void setStatus(InitStateSource.Status2 status) {
        InitStateSource.Status2 previous = this.status;
        if (previous == status)
            return;
        // A status other than the current one must be its direct successor. For example, going
        // from IDLE straight to INITIALIZED throws, even though that is a skip rather than a step
        // back.
        if (nextStatus(previous) != status) {
            String message = "Status to set is a regression. previous:"
                    + previous + " | current:" + status;
            throw new IllegalStateException(message.toString());
        }

        long now = this.getClock().now();
        if (status == InitStateSource.Status2.INITIALIZING) {
            // Mask 13 keeps fields one, three and four and replaces field two with now, which
            // records the start time.
            this.state = FeatureState.copy$default(this.state, null, now, 0L, null, 13,
                    null);
        } else if (status == InitStateSource.Status2.INITIALIZED) {
            // Mask 3 keeps the name and start time and replaces the end time with now and the
            // error with errorMessage.
            this.state = FeatureState.copy$default(this.state, null, 0L, now,
                    this.errorMessage, 3, null);
        }

        // The status is stored before listeners run, so each listener sees the new value through
        // getStatus.
        this.status = status;
        for (InitStateSource.StatusListener listener : (List<InitStateSource.StatusListener>) CollectionUtils
                .toList(listeners)) {
            listener.onStatusChanged(this);
        }
    }

    @Override
    public void initialize() {
        // Works only from IDLE. Repeated calls, including calls made while initialization is
        // running, do nothing.
        if (status != InitStateSource.Status2.IDLE) {
            return;
        }
        // Mask 14 replaces only the first field, the name, and keeps the rest.
        state = FeatureState.copy$default(state, getFeatureName(), 0L, 0L, null, 14,
                null);
        // The status becomes INITIALIZING before the hook runs. A hook that calls
        // finishInitialization at once therefore avoids the IDLE exception.
        setStatus(InitStateSource.Status2.INITIALIZING);
        onInitialize();
        TaskRunnerOwner owner = this.owner;
        if (owner != null) {
            // If still not initialized when the timeout fires, report it and finish anyway.
            getTaskDispatcher().postDelayed(owner.getTimeoutMillis(), () -> {
                // If initialization finished before the delay ran out, the timeout does nothing.
                // Otherwise it reports this feature as timed out and then completes it.
                if (status == InitStateSource.Status2.INITIALIZED) {
                    return;
                }
                owner.getTimeoutListener().onTimeout(CollectionUtils.listOf(this));
                finishInitialization();
            });
        }
    }

    @Override
    public InitStateSource.Status2 getStatus() {
        return this.status;
    }

    @Override
    public String getName() {
        return getFeatureName();
    }

    public abstract String getFeatureName();

    public abstract TimeSource getClock();

    public abstract MainThreadPoster getTaskDispatcher();

    public abstract void onInitialize();

    @Override
    public void addListener(InitStateSource.StatusListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Adding a listener that is already registered is ignored, so it is never notified twice
        // per change.
        if (this.listeners.contains(listener))
            return;
        this.listeners.add(listener);
    }

    @Override
    public FeatureState getState() {
        return this.state;
    }

    /**
     * Throws when initialize has not been called yet; any later status passes.
     */
    public void checkNotIdle() {
        if (this.status == InitStateSource.Status2.IDLE) {
            String message = "Feature \"" + this.getFeatureName()
                    + "\" is LaunchLoadInitializer.Initialization.IDLE and should not. Please do not forget to call initialize first.";
            throw new IllegalStateException(message.toString());
        }
    }

    /**
     * Must run on the dispatcher's thread. It throws when IDLE and does nothing when already
     * INITIALIZED, so the timeout and a normal completion may both call it safely.
     */
    public void finishInitialization() {
        this.getTaskDispatcher().assertThread();
        InitStateSource.Status2 currentStatus = this.status;
        switch (currentStatus) {
            case IDLE:
                throw new IllegalStateException("initialize must have been called first");
            case INITIALIZING:
                this.setStatus(InitStateSource.Status2.INITIALIZED);
                // Takes a snapshot after the status and listener updates. The posted task runs
                // that snapshot and then empties the whole queue.
                ArrayList list = new ArrayList(this.pendingTasks);
                if (!list.isEmpty()) {
                    this.getTaskDispatcher().post(() -> {
                        for (Action action : (List<Action>)list) {
                            action.run();
                        }
                        pendingTasks.clear();
                    });
                }
                break;
            case INITIALIZED:
                break;
            default:
                throw new NoWhenBranchException();
        }
    }

    @Override
    public void removeListener(InitStateSource.StatusListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.remove(listener);
    }

    @Override
    public void ensureInitialized() {
        // Passes only when the status is INITIALIZED; the exception message names the feature and
        // its current status.
        if (this.status != InitStateSource.Status2.INITIALIZED) {
            String message = "Feature \"" + this.getFeatureName()
                    + "\" not initialized: " + this.status;
            throw new IllegalStateException(message.toString());
        }
    }

    @Override
    public void runWhenInitialized(Action action) {
        Intrinsics.checkNotNullParameter(action, "runInitializedFunction");
        // An action runs at once on the calling thread when the status reports initialized.
        // Otherwise it waits in pendingTasks.
        if (getStatus().isInitialized()) {
            action.run();
        } else {
            pendingTasks.add(action);
        }
    }
}
