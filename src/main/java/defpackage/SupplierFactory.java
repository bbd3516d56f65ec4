/*
 * Provider whose get builds a new ProvidedInstance on every call, while create returns the
 * holder's instance.
 */
package defpackage;

public final class SupplierFactory implements Provider3 {
   public static SupplierFactory create() {
      return SupplierFactoryHolder.instance();
   }

   @Override
   public final Object get() {
      return new ProvidedInstance();
   }
}
