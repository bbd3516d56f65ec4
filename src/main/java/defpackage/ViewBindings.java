/*
 * Turns an Activity and a view id into a lazy value that looks the view up with findViewById on
 * that activity.
 */
package defpackage;

import android.app.Activity;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBindings {
   public static final ViewBindings INSTANCE = new ViewBindings();

   private ViewBindings() {
   }

   private static final View bindView$lambda$0(Activity activity, int id) {
      Intrinsics.checkNotNullParameter(activity, "$this_bind");
      return activity.findViewById(id);
   }

   public final LazyValue bindView(Activity activity, int id) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      // The lambda captures the activity and the id. findViewById runs inside the lambda whenever
      // the lazy value invokes it, not directly in bindView.
      return LazyFactory2.create(LazyMode.NONE, () -> bindView$lambda$0(activity, id));
   }
}
