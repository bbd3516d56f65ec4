/*
 * Supplies multimap-style value lookup, hashing and string form by delegating to the map that
 * subclasses return from a(), whose values are collections.
 */
package defpackage;

import java.util.Collection;
import java.util.Map;

abstract class AbstractMultimapView implements bM {
   @Override
   public abstract Map a();

   /**
    * Scans each value collection in turn and returns true at the first that holds the value.
    */
   public boolean containsValue(Object value) {
      for (Collection collection : (Collection<Collection>) this.a().values()) {
         if (collection.contains(value)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean equals(Object object) {
      return cM.a(this, object);
   }

   @Override
   public int hashCode() {
      return this.a().hashCode();
   }

   @Override
   public String toString() {
      return this.a().toString();
   }
}
