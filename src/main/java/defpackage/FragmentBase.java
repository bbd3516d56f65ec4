/*
 * Abstract base that passes null and 0 to the FragmentBase2 constructor.
 */
package defpackage;

public abstract class FragmentBase extends FragmentBase2 {
    protected FragmentBase() {
        super(null, 0);
    }
}
