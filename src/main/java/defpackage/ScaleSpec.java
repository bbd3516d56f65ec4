/*
 * Immutable value holding an integer type plus X and Y scale factors, passed in that order.
 */
package defpackage;

public class ScaleSpec {
    public final float scaleX;
    public final float scaleY;
    public final int type;

    public ScaleSpec(int i, float f, float f2) {
        this.type = i;
        this.scaleX = f;
        this.scaleY = f2;
    }
}
