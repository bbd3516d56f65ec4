/*
 * Event holding a width and a height. When invoked on a PlayerListener, it reports both through
 * onSurfaceSizeChanged.
 */
package defpackage;

public final class DimensionsApplier implements ListenerEvent {
    public final int width;
    public final int height;

    public DimensionsApplier(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void invoke(Object obj) {
        PlayerListener listener = (PlayerListener) obj;
        int counter = PlayerImpl.counter;
        listener.onSurfaceSizeChanged(this.width, this.height);
    }
}
