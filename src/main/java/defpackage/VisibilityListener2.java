/*
 * Callback that is told whether something became visible or hidden.
 */
package defpackage;

public interface VisibilityListener2 {
    void onVisibilityChanged(boolean visible);
}
