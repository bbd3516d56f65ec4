/*
 * Holds one public, non-final static int resource id, read at run time.
 */
package defpackage;

public abstract class StringIds3 {
   public static int resId = 2131886091;
}
