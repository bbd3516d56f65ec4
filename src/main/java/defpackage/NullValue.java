/*
 * BundleValue for null. It equals any NullValue and always hashes to 1. It converts to 0.0, false
 * and the string "null", has no iterator, and throws on any function call.
 */
package defpackage;

import java.util.Iterator;
import java.util.List;

public final class NullValue implements BundleValue {
   /**
    * Returns the shared NULL constant instead of a new instance.
    */
   public final BundleValue copy() {
      return NULL;
   }

   public final Double asDouble() {
      return 0.0;
   }

   public final String asString() {
      return "null";
   }

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         return other instanceof NullValue;
      }
   }

   public final Boolean asBoolean() {
      return false;
   }

   public final Iterator getIterator() {
      return null;
   }

   public final int hashCode() {
      return 1;
   }

   /**
    * The message names the requested function, e.g. "null has no function length".
    */
   public final BundleValue invoke(String name, BundleBuilder builder, List args) {
      throw new IllegalStateException(String.format("null has no function %s", name));
   }
}
