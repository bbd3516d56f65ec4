/*
 * Forwards global layout callbacks to a listener held only through a weak reference, so
 * registering on the view tree does not keep that listener reachable. a and b add and remove this
 * wrapper on an observer, and once the listener is collected the next layout calls e() instead.
 */
package defpackage;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

final class WeakGlobalLayoutListener extends t01 implements ViewTreeObserver.OnGlobalLayoutListener {
   private final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

   public WeakGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
      super(view);
      this.listenerRef = new WeakReference<>(listener);
   }

   @Override
   protected final void a(ViewTreeObserver observer) {
      observer.addOnGlobalLayoutListener(this);
   }

   @Override
   protected final void b(ViewTreeObserver observer) {
      observer.removeOnGlobalLayoutListener(this);
   }

   @Override
   public final void onGlobalLayout() {
      // A cleared reference means the listener was garbage collected, so e() runs rather than
      // forwarding the callback.
      ViewTreeObserver.OnGlobalLayoutListener listener = this.listenerRef.get();
      if (listener != null) {
         listener.onGlobalLayout();
      } else {
         this.e();
      }
   }
}
