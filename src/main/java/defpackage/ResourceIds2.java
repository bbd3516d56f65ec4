/*
 * Four consecutive integer resource ids held in public, non-final static fields.
 */
package defpackage;

public abstract class ResourceIds2 {
   public static int idFirst = 2131296464;
   public static int idSecond = 2131296465;
   public static int idThird = 2131296466;
   public static int idFourth = 2131296467;
}
