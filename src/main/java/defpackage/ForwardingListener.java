/*
 * Passes completion events to whatever listener the callback holds at that moment, and does
 * nothing when none is set.
 */
package defpackage;

public final class ForwardingListener implements CompletionListener {
    public final OverlayCallback player;

    public ForwardingListener(OverlayCallback player) {
        super();
        this.player = player;
    }

    @Override
    public final void onCompletion() {
        OverlayCallback ovly = this.player;
        if((ovly.getListener() != null)) {
            ovly.getListener().onCompletion();
        }
    }
}
