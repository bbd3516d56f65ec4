/*
 * Supplies a new empty TreeMap, ordered by the stored comparator, on each createMap call.
 */
package defpackage;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

final class TreeMapSupplier extends MapSource {
   final Comparator comparator;

   TreeMapSupplier(Comparator comparator) {
      this.comparator = comparator;
   }

   final Map createMap() {
      return new TreeMap(this.comparator);
   }
}
