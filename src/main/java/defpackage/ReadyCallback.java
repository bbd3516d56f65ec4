/*
 * Callback with a single method for a ready signal.
 */
package defpackage;

interface ReadyCallback {
    void onReady();
}
