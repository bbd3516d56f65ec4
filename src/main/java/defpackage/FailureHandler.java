/*
 * Settable future that makes BaseFuture's set and setException public. The constructor is private,
 * so instances come only from create().
 */
package defpackage;

public final class FailureHandler extends BaseFuture {
   private FailureHandler() {
   }

   public static FailureHandler create() {
      return new FailureHandler();
   }

   public boolean set(Object value) {
      return super.set(value);
   }

   public boolean setException(Throwable throwable) {
      return super.setException(throwable);
   }
}
