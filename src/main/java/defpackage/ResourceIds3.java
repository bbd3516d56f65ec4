/*
 * Holds integer resource IDs as public static fields.
 */
package defpackage;

public abstract class ResourceIds3 {
    /**
     * Each value is the hexadecimal number in its field name written in decimal; for example,
     * 0x7F0902E1 is 2131296993. The fields are not final, so they are not compile-time constants
     * and any code can reassign them.
     */
    public static int resourceId7F0902E1 = 2131296993;
    public static int resourceId7F0902E2 = 2131296994;
    public static int resourceId7F0902F0 = 2131297008;
    public static int resourceId7F0902F1 = 2131297009;
    public static int resourceId7F0902F2 = 2131297010;
    public static int resourceId7F0902F6 = 2131297014;
    /**
     * Ordering is not numeric: after the first six entries, the list restarts from the lowest
     * value and ascends again.
     */
    public static int resourceId7F090030 = 2131296304;
    public static int resourceId7F090031 = 2131296305;
    public static int resourceId7F090032 = 2131296306;
    public static int resourceId7F090035 = 2131296309;
    public static int resourceId7F090036 = 2131296310;
    public static int resourceId7F090038 = 2131296312;
    public static int resourceId7F09003C = 2131296316;
    public static int resourceId7F09003E = 2131296318;
    public static int resourceId7F09003F = 2131296319;
    public static int resourceId7F09004E = 2131296334;
    public static int resourceId7F09007D = 2131296381;
    public static int resourceId7F090094 = 2131296404;
    public static int resourceId7F090095 = 2131296405;
    public static int resourceId7F09009B = 2131296411;
    public static int resourceId7F09009C = 2131296412;
    public static int resourceId7F0900A2 = 2131296418;
    public static int resourceId7F090112 = 2131296530;
    public static int resourceId7F09019E = 2131296670;
    public static int resourceId7F09021D = 2131296797;
    public static int resourceId7F090261 = 2131296865;
    public static int resourceId7F090262 = 2131296866;
    public static int resourceId7F090263 = 2131296867;
    public static int resourceId7F09029E = 2131296926;
    public static int resourceId7F0902AA = 2131296938;
    public static int resourceId7F0902AD = 2131296941;
    public static int resourceId7F0902CC = 2131296972;
}
