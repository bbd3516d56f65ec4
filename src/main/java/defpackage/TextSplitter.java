/*
 * Splits text into string pieces. A SplitSource decides how pieces are cut and hands back an
 * iterator; fixedLength and onSeparator pick the source. split drains that iterator into an
 * unmodifiable list, while splitLazy returns an iterable that walks the text on demand.
 */
package defpackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TextSplitter {
   private final SplitSource limiter;
   private final CharFilter strategy;

   private final Iterator iterate(CharSequence sequence) {
      return this.limiter.iterator(this, sequence);
   }

   private TextSplitter(SplitSource limiter) {
      // The strategy is fixed to the default filter; sources read it through getStrategy.
      CharFilter strategy = DefaultCharFilter.INSTANCE;
      this.limiter = limiter;
      this.strategy = strategy;
   }

   static CharFilter getStrategy(TextSplitter splitter) {
      return splitter.strategy;
   }

   /**
    * Pieces are the given number of characters long.
    */
   public static TextSplitter fixedLength(final int length) {
      FixedLengthSource source = new FixedLengthSource(length);
      return new TextSplitter(source);
   }

   public static TextSplitter onSeparator(final CharFilter separator) {
      SeparatorSource source = new SeparatorSource(separator);
      return new TextSplitter(source);
   }

   /**
    * Gives package classes a way to start an iteration over the text.
    */
   static Iterator iteratorOf(TextSplitter splitter, CharSequence sequence) {
      return splitter.iterate(sequence);
   }

   public final Iterable splitLazy(CharSequence sequence) {
      // getClass() throws NullPointerException for a null sequence before any work.
      sequence.getClass();
      SplitIterable iterable = new SplitIterable(this, sequence);
      return iterable;
   }

   public final List split(CharSequence sequence) {
      sequence.getClass();
      Iterator iterator = this.iterate(sequence);
      ArrayList parts = new ArrayList();
      String part;
      while (iterator.hasNext()) {
         part = (String)iterator.next();
         parts.add(part);
      }

      // Callers cannot change the returned list.
      return Collections.unmodifiableList(parts);
   }
}
