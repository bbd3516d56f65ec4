/*
 * One-method callback interface whose onDone takes no arguments and returns nothing.
 */
package defpackage;

public interface Callback2 {
    void onDone();
}
