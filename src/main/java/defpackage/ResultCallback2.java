/*
 * Callback interface that receives one InitializationStatusListener value through onResult.
 */
package defpackage;

public interface ResultCallback2 {
    void onResult(InitializationStatusListener status);
}
