/*
 * Declares a single-method callback that receives one result value.
 */
package defpackage;

public interface ResultHandler3 {
    void handle(ResultValue rV);
}
