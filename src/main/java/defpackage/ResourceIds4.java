/*
 * Holds one public static int that is not final, so any code can reassign it.
 */
package defpackage;

public abstract class ResourceIds4 {

  public static int resourceId = 2131297037;
}
