/*
 * Subscribes one shared listener to every source, then initializes them all. Each source event
 * goes first to the account listeners, with that source, and then the combined status is checked
 * again. Status listeners hear only the move to INITIALIZED, and only once.
 */
package defpackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Initializes the app's launch-time parts and reports them as one: IDLE before, INITIALIZING
 * while any part is not done, INITIALIZED once all are.
 */
final class LaunchLoadInitializer implements InitController {

    private final List<InitStateSource> sources;
    private final List<InitStateSource.StatusListener> statusListeners = new ArrayList<>();
    private final List<Listener> accountListeners = new ArrayList<>();
    /**
     * Kept as one instance, so the same listener object is added to every source.
     */
    private final InitStateSource.StatusListener sourceListener = this::onSourceChanged;
    private InitStateSource.Status2 status = InitStateSource.Status2.IDLE;

    LaunchLoadInitializer(List<InitStateSource> sources) {
        this.sources = sources;
    }

    @Override
    public void initialize() {
        // A second call does nothing, so no source is subscribed or initialized twice.
        if (status != InitStateSource.Status2.IDLE) {
            return;
        }
        status = InitStateSource.Status2.INITIALIZING;
        // Sources are subscribed before initialize, so a source that finishes inside its own
        // initialize call still reports here.
        for (InitStateSource source : sources) {
            source.addListener(sourceListener);
        }
        for (InitStateSource source : sources) {
            source.initialize();
        }
        // Covers the cases that no event reports: an empty source list, or sources that were
        // already INITIALIZED. Either one sets the status to INITIALIZED here at once.
        updateStatus();
    }

    private void onSourceChanged(InitStateSource source) {
        // Iterates over a copy, so a listener may remove itself during the callback.
        for (Listener listener : new ArrayList<>(accountListeners)) {
            listener.onInitStateChanged(source);
        }
        updateStatus();
    }

    private void updateStatus() {
        for (InitStateSource source : sources) {
            if (source.getStatus() != InitStateSource.Status2.INITIALIZED) {
                return;
            }
        }
        // Stops a repeated notification when sources keep reporting after all of them are done.
        if (status == InitStateSource.Status2.INITIALIZED) {
            return;
        }
        status = InitStateSource.Status2.INITIALIZED;
        for (InitStateSource.StatusListener listener : new ArrayList<>(statusListeners)) {
            listener.onStatusChanged(null);
        }
    }

    @Override
    public Collection<InitStateSource> getStates() {
        return Collections.unmodifiableList(sources);
    }

    @Override
    public InitStateSource.Status2 getStatus() {
        return status;
    }

    @Override
    public void addStatusListener(InitStateSource.StatusListener listener) {
        if (!statusListeners.contains(listener)) {
            statusListeners.add(listener);
        }
    }

    @Override
    public void removeStatusListener(InitStateSource.StatusListener listener) {
        statusListeners.remove(listener);
    }

    @Override
    public void addAccountListener(Listener listener) {
        if (!accountListeners.contains(listener)) {
            accountListeners.add(listener);
        }
    }

    @Override
    public void removeAccountListener(Listener listener) {
        accountListeners.remove(listener);
    }
}
