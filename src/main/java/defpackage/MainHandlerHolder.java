package defpackage;

/**
 * Keeps whether the screen is active.
 */
public interface MainHandlerHolder {
    void setScreenActive(boolean active);

    static void setScreenActive(MainHandlerHolder holder, boolean active) {
        holder.setScreenActive(active);
    }
}
