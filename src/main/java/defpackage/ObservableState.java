/*
 * Holds one State value and notifies listeners when it changes. setState ignores a value equal to
 * the current one. Otherwise it stores the new value first and then calls onChanged on each
 * listener in registration order, so listeners that call getState see the update.
 */
package defpackage;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ObservableState implements Observable {
    private State state;
    private final ArrayList listeners = new ArrayList();

    @Override // defpackage.Observable
    public State getState() {
        return this.state;
    }

    @Override // defpackage.Observable
    public void removeListener(Observable.Listener listener) {
        this.listeners.remove(listener);
    }

    @Override // defpackage.Observable
    public void addListener(Observable.Listener listener) {
        // Duplicates are skipped, so a listener added twice is notified once per change, and a
        // single removeListener call detaches it.
        if (this.listeners.contains(listener)) {
            return;
        }
        this.listeners.add(listener);
    }

    @Override // defpackage.Observable
    public void setState(State state) {
        if (Intrinsics.areEqual(this.state, state)) {
            return;
        }
        this.state = state;
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((Observable.Listener) it.next()).onChanged();
        }
    }
}
