/*
 * Collects key-value pairs into a flat array that grows on demand, then builds an immutable map by
 * passing the pair count, the array and the builder itself to i12.j. A pending error stored on the
 * builder stops build with its exception, checked both before and after construction.
 */
package defpackage;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public final class ImmutableMapBuilder {
   // Keys and values interleaved: key at 2 * i, value at 2 * i + 1.
   Object[] entries;
   /**
    * Counts pairs, not array slots; the next pair goes to slots 2 * size and 2 * size + 1.
    */
   int size;
   q02 pendingError;

   public ImmutableMapBuilder() {
      this(4);
   }

   ImmutableMapBuilder(int initialCapacity) {
      // Each pair needs two slots, so the default of 4 pairs allocates 8 slots.
      this.entries = new Object[initialCapacity + initialCapacity];
      this.size = 0;
   }

   private final void ensureCapacity(int minCapacity) {
      int oldEntryCapacity = this.entries.length;
      // minCapacity is in pairs, so its slot count is doubled: 5 pairs need 10 slots, which
      // exceeds 8, and the array grows to the length f02.b picks.
      if (minCapacity + minCapacity > oldEntryCapacity) {
         Object[] newEntries = Arrays.copyOf(this.entries, f02.b(oldEntryCapacity, minCapacity + minCapacity));
         this.entries = newEntries;
      }
   }

   public final ImmutableMapBuilder put(Object key, Object value) {
      // Grows first so both slots written below are in range.
      this.ensureCapacity(this.size + 1);
      lZ1.b(key, value);
      Object[] entries = this.entries;
      int size = this.size;
      entries[size + size] = key;
      entries[size + size + 1] = value;
      this.size = size + 1;
      return this;
   }

   public final ImmutableMapBuilder putAll(Iterable entries) {
      if (entries instanceof Collection) {
         // Pre-sizes only when the count is known; other iterables grow one put at a time.
         this.ensureCapacity(this.size + ((Collection)entries).size());
      }

      for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
         this.put(entry.getKey(), entry.getValue());
      }

      return this;
   }

   public final s02 build() {
      q02 error = this.pendingError;
      if (error != null) {
         throw error.a();
      } else {
         i12 result = i12.j(this.size, this.entries, this);
         // Checked again because i12.j receives this builder and the error field is read after it
         // returns.
         error = this.pendingError;
         if (error != null) {
            throw error.a();
         } else {
            return result;
         }
      }
   }
}
