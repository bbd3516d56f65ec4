/*
 * Keeps an ordered list of page view delegates and resolves a view for a page by asking each
 * delegate in insertion order.
 */
package defpackage;

import android.view.View;

import com.zalnelia.android.sdk.view_page_stack.Page;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class PageViewDelegateRegistry implements PageAnimator {
   private final ArrayList delegates = new ArrayList();

   @Override
   public View findViewForPage(Page page) {
      Intrinsics.checkNotNullParameter(page, "page");
      Iterator iterator = this.delegates.iterator();
      Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

      while (iterator.hasNext()) {
         Object next = iterator.next();
         Intrinsics.checkNotNullExpressionValue(next, "next(...)");
         View view = ((PageViewFactory.Delegate)next).createView(page);
         if (view != null) {
            return view;
         }
      }

      throw new IllegalArgumentException("Page not supported: " + page + ". Please addDelegate supporting this king of page");
   }

   @Override
   public void addDelegate(PageViewFactory.Delegate delegate) {
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      if (this.delegates.contains(delegate)) {
         return;
      }

      this.delegates.add(delegate);
   }
}
