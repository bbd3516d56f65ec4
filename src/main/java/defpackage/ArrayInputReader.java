/*
 * Reader over a byte array that keeps a current tag and two counters, position and pending, which
 * consumeTag folds together.
 */
package defpackage;

final class ArrayInputReader extends CodedInput {
   private final byte[] buffer;
   private int currentTag;
   private int pending;
   private int position;

   ArrayInputReader(byte[] buffer, int offset, int length, boolean immutable, ReaderConfig config) {
      super(null);
      // The first consumeTag therefore returns Integer.MAX_VALUE.
      this.currentTag = Integer.MAX_VALUE;
      this.buffer = buffer;
      this.position = 0;
   }

   /**
    * Returns the previous tag and sets it to zero. A positive sum of position and pending moves
    * into pending, so 3 and 4 leave pending 7 and position 0. Otherwise pending becomes zero and
    * position keeps the sum.
    */
   public final int consumeTag(int limit) {
      int tag = this.currentTag;
      this.currentTag = 0;
      int total = this.position;
      total += this.pending;
      this.position = total;
      if (total > 0) {
         this.pending = total;
         this.position = 0;
      } else {
         this.pending = 0;
      }

      return tag;
   }
}
