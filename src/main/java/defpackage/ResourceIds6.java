/*
 * Public static int resource ids that other code reads. Because the fields are not final, they are
 * not compile-time constants: readers load them at run time instead of inlining them, and any code
 * can reassign them. checkedColor differs from the others because its value is copied from
 * R.color.store_plan_checked when this class initializes.
 */
package defpackage;

import com.zalnelia.android.browser.R;

public abstract class ResourceIds6 {
   public static int resId01 = 2131034159;
   public static int resId02 = 2131034160;
   public static int resId03 = 2131034165;
   public static int resId04 = 2131034227;
   public static int resId05 = 2131034228;
   public static int resId06 = 2131034943;
   public static int resId07 = 2131034944;
   public static int resId08 = 2131034955;
   public static int resId09 = 2131034956;
   public static int resId10 = 2131034957;
   public static int resId11 = 2131034958;
   public static int resId12 = 2131034959;
   public static int resId13 = 2131034960;
   public static int resId14 = 2131034961;
   public static int resId15 = 2131034962;
   public static int resId16 = 2131034967;
   public static int resId17 = 2131034968;
   public static int resId18 = 2131034969;
   public static int resId19 = 2131034970;
   public static int resId20 = 2131034971;
   public static int resId21 = 2131034976;
   public static int resId22 = 2131034981;
   public static int resId23 = 2131034982;
   public static int resId24 = 2131034985;
   public static int resId25 = 2131034986;
   public static int checkedColor = R.color.store_plan_checked;
}
