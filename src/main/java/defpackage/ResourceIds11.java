/*
 * Holds one public, non-final static layout id that any code can read or reassign.
 */
package defpackage;

public abstract class ResourceIds11 {

    public static int layoutId = 2131296564;
}
