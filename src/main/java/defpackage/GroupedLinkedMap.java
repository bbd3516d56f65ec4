/*
 * Pools values under keys. Each key has an entry holding a list of values, and the entries sit in
 * a circular doubly linked list around a sentinel head. get moves the key's entry to the front and
 * pops its newest value, while put adds new keys at the back, so entries that were never fetched
 * or fetched least recently end up nearest the tail. removeLast scans from the tail and evicts a
 * value from the first entry that has one, dropping empty entries on the way. keyToEntry finds a
 * key's entry without walking the list.
 */
package defpackage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class GroupedLinkedMap {
   /**
    * Sentinel with a null key: head.next is the front and head.prev the back, and in an empty list
    * both point to head.
    */
   private final LinkedEntry head = new LinkedEntry();
   private final Map keyToEntry = new HashMap();

   /**
    * Unlinks the entry, then relinks it right after the sentinel. A fresh entry links to itself,
    * so unlinking it first changes nothing.
    */
   private void makeHead(LinkedEntry entry) {
      removeEntry(entry);
      entry.prev = this.head;
      entry.next = this.head.next;
      updateEntry(entry);
   }

   /**
    * Unlinks the entry, then relinks it just before the sentinel, at the back.
    */
   private void makeTail(LinkedEntry entry) {
      removeEntry(entry);
      LinkedEntry headEntry = this.head;
      entry.prev = headEntry.prev;
      entry.next = headEntry;
      updateEntry(entry);
   }

   private static void removeEntry(GroupedLinkedMap.LinkedEntry entry) {
      GroupedLinkedMap.LinkedEntry previous = entry.prev;
      previous.next = entry.next;
      entry.next.prev = previous;
   }

   private static void updateEntry(GroupedLinkedMap.LinkedEntry entry) {
      entry.next.prev = entry;
      entry.prev.next = entry;
   }

   /**
    * A missing key still gets an empty entry, so the key is remembered and the call returns null.
    * When an entry already exists, onReady() is called on the passed key and the stored key is
    * kept.
    */
   public Object get(ReadyCallback key) {
      GroupedLinkedMap.LinkedEntry existing = (GroupedLinkedMap.LinkedEntry)this.keyToEntry.get(key);
      GroupedLinkedMap.LinkedEntry entry = existing;
      if (existing == null) {
         entry = new GroupedLinkedMap.LinkedEntry(key);
         this.keyToEntry.put(key, entry);
      } else {
         key.onReady();
      }

      this.makeHead(entry);
      return entry.removeLast();
   }

   /**
    * New keys go to the back, and existing keys keep their place, so put never changes recency
    * order.
    */
   public void put(ReadyCallback key, Object value) {
      GroupedLinkedMap.LinkedEntry existing = (GroupedLinkedMap.LinkedEntry)this.keyToEntry.get(key);
      GroupedLinkedMap.LinkedEntry entry = existing;
      if (existing == null) {
         entry = new GroupedLinkedMap.LinkedEntry(key);
         this.makeTail(entry);
         this.keyToEntry.put(key, entry);
      } else {
         key.onReady();
      }

      entry.add(value);
   }

   /**
    * Example: if the back entry B has no values and the entry before it, A, holds [x, y], B is
    * unlinked, removed from the map and its key gets onReady(), and then y is returned. With no
    * values anywhere the list is emptied and null is returned.
    */
   public Object removeLast() {
      for(GroupedLinkedMap.LinkedEntry entry = this.head.prev; !entry.equals(this.head); entry = entry.prev) {
         Object removed = entry.removeLast();
         if (removed != null) {
            return removed;
         }

         removeEntry(entry);
         this.keyToEntry.remove(entry.key);
         ((ReadyCallback)entry.key).onReady();
      }

      return null;
   }

   /**
    * Lists entries front to back with their value counts, e.g. "GroupedLinkedMap( {k1:2}, {k2:0}
    * )". With no entries the result is "GroupedLinkedMap(  )".
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
      boolean hadAtLeastOneItem = false;
      GroupedLinkedMap.LinkedEntry current = this.head.next;

      while(!current.equals(this.head)) {
         builder.append('{');
         builder.append(current.key);
         builder.append(':');
         builder.append(current.size());
         builder.append("}, ");
         current = current.next;
         hadAtLeastOneItem = true;
      }

      if (hadAtLeastOneItem) {
         // Removes the trailing ", " left after the last entry.
         builder.delete(builder.length() - 2, builder.length());
      }

      builder.append(" )");
      return builder.toString();
   }

   /**
    * Node for one key; its values list is created only on the first add.
    */
   private static class LinkedEntry {
      private List values;
      final Object key;

      LinkedEntry next;

      LinkedEntry prev;

      LinkedEntry() {
         this((Object)null);
      }

      LinkedEntry(Object key) {
         this.prev = this;
         this.next = this;
         this.key = key;
      }

      public void add(Object value) {
         if (this.values == null) {
            this.values = new ArrayList();
         }

         this.values.add(value);
      }

      /**
       * Takes from the end of the list, so values come back newest first; an empty entry yields
       * null.
       */
      public Object removeLast() {
         int size = this.size();
         return size > 0 ? this.values.remove(size - 1) : null;
      }

      public int size() {
         List list = this.values;
         return list != null ? list.size() : 0;
      }
   }
}
