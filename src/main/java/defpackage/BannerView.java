/*
 * Declares the setup, readiness and window attach/detach calls a banner view implementation
 * provides.
 */
package defpackage;

public interface BannerView {
    void start();

    boolean isReady();

    void setListener(KeyProvider keyProvider);

    void setAdOptions(BackNavigation.BackCallback backCallback);

    void onAttachedToWindow();

    void onDetachedFromWindow();
}
