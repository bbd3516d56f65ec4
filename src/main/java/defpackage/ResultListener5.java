/*
 * Single-method listener that receives ResultData through onResult.
 */
package defpackage;

public interface ResultListener5 {
    void onResult(ResultData resultData);
}
