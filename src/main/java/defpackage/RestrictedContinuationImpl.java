/*
 * Base continuation for restricted suspension: it rejects a completion whose context differs from
 * Up.m, accepts a null completion, and always reports Up.m as its own context.
 */
package defpackage;

abstract class RestrictedSuspensionContinuation extends q9 {
   public RestrictedSuspensionContinuation(Lj completion) {
      super(completion);
      // Restricted suspension only runs without any coroutine context elements.
      if (completion != null && completion.getContext() != Up.m) {
         throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
      }
   }

   @Override
   public ck getContext() {
      return Up.m;
   }
}
