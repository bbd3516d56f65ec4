/*
 * Listener action that passes the stored paid event info to onPaidEvent on each listener it is
 * applied to.
 */
package defpackage;

public final class FieldWriter implements ListenerAction {
    public final PaidEventInfo info;

    public FieldWriter(PaidEventInfo paidEventInfo) {
        this.info = paidEventInfo;
    }

    @Override
    public final void apply(Object obj) {
        ((PaidEventListener) obj).onPaidEvent(this.info);
    }
}
