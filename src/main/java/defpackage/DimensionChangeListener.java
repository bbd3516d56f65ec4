/*
 * Callback that receives the new width and height when a size change is reported.
 */
package defpackage;

public interface DimensionChangeListener {
    void onSizeChanged(int width, int height);
}
