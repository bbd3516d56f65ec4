package defpackage;

/**
 * Callback interface that receives a Qc0 task through onResult.
 */
interface ResultCallback6 {
    void onResult(Qc0 task);
}
