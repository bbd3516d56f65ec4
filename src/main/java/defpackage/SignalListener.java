/*
 * Listener for one key: on a ready signal it marks that key TRUE in the owning coordinator's state
 * map and reports the coordinator's current status code, message and details with a final true.
 * The SYNC_SIGNALS flag, read on every signal, selects a locked path that also requires a non-null
 * status, or an unlocked path that checks readiness alone.
 */
package defpackage;

final class SignalListener implements SignalObserver {
    final String key;
    final SignalCoordinator owner;

    SignalListener(SignalCoordinator coordinator, String key) {
        this.key = key;
        this.owner = coordinator;
    }

    @Override
    public final void onSignal(SignalEvent event) {
        if (((Boolean) FlagManager.getInstance().getValue(EngineFlags.SYNC_SIGNALS)).booleanValue()) {
            // Locks only this listener, so signals for this key are serialized but other listeners
            // of the same coordinator are not.
            synchronized (this) {
                if (event.ready && SignalCoordinator.getStatus(this.owner) != null) {
                    SignalCoordinator.getStates(this.owner).put(this.key, Boolean.TRUE);
                    SignalCoordinator coordinator = this.owner;
                    coordinator.report(SignalCoordinator.getStatus(coordinator).getCode(), SignalCoordinator.getStatus(this.owner).getMessage(), SignalCoordinator.getStatus(this.owner).getDetails(), true);
                }
            }
            return;
        }
        if (event.ready) {
            SignalCoordinator.getStates(this.owner).put(this.key, Boolean.TRUE);
            SignalCoordinator coordinator = this.owner;
            coordinator.report(SignalCoordinator.getStatus(coordinator).getCode(), SignalCoordinator.getStatus(this.owner).getMessage(), SignalCoordinator.getStatus(this.owner).getDetails(), true);
        }
    }
}
