/*
 * Holds public static int resource ids in two groups, themeAttr A to J and attr A to Z. None is
 * final, so a reader gets the field's current value at run time and not a constant compiled into
 * it.
 */
package defpackage;

public abstract class ResourceIds5 {

    /**
     * Within this group the values rise from A to J, so field order matches numeric order.
     */
    public static int themeAttrA = 2130903727;
    public static int themeAttrB = 2130903728;
    public static int themeAttrC = 2130903892;
    public static int themeAttrD = 2130903938;
    public static int themeAttrE = 2130903940;
    public static int themeAttrF = 2130903965;
    public static int themeAttrG = 2130904018;
    public static int themeAttrH = 2130904065;
    public static int themeAttrI = 2130904298;
    public static int themeAttrJ = 2130904299;
    /**
     * This group also rises from A to Z, and its lowest value is below every themeAttr value.
     */
    public static int attrA = 2130903042;
    public static int attrB = 2130903043;
    public static int attrC = 2130903045;
    public static int attrD = 2130903049;
    public static int attrE = 2130903050;
    public static int attrF = 2130903064;
    public static int attrG = 2130903068;
    public static int attrH = 2130903071;
    public static int attrI = 2130903072;
    public static int attrJ = 2130903083;
    public static int attrK = 2130903084;
    public static int attrL = 2130903085;
    public static int attrM = 2130903101;
    public static int attrN = 2130903191;
    public static int attrO = 2130903209;
    public static int attrP = 2130903220;
    public static int attrQ = 2130903269;
    public static int attrR = 2130903271;
    public static int attrS = 2130903273;
    public static int attrT = 2130903274;
    public static int attrU = 2130903275;
    public static int attrV = 2130903325;
    public static int attrW = 2130903402;
    public static int attrX = 2130903429;
    public static int attrY = 2130903435;
    public static int attrZ = 2130903592;
}
