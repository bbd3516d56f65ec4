/*
 * Callback contract for ad events: completion result, messages, size changes and visibility.
 */
package defpackage;

public abstract interface AdEventListener {
    void onCompleted(boolean success);

    void onMessage(String msg);

    void onSizeChanged(final int w, final int h);

    void onVisibilityChanged(boolean visible);
}
