/*
 * Reader helpers. forEachLine wraps the reader in a BufferedReader when needed, walks a one-shot
 * line sequence, passes each line to the action and closes the reader on success or failure;
 * readLines uses it to collect the lines into a list. copyTo streams characters into a Writer and
 * returns the count, and readText copies into a StringWriter with the default buffer size and
 * leaves the reader open.
 */
package defpackage;

import java.io.BufferedReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReaderUtils {
   public static final List readLines(Reader reader) {
      Intrinsics.checkNotNullParameter(reader, "<this>");
      ArrayList lines = new ArrayList();
      // Adapter that lets forEachLine's generic action add each line to the list; format is what
      // forEachLine calls.
      final class LineCollector extends FunctionBase implements ValueFormatter {
         LineCollector() {
            super(1);
         }

         public final void collect(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            lines.add(it);
         }

         @Override
         public Object format(Object value) {
            collect((String)value);
            return Unit.INSTANCE;
         }
      }
      forEachLine(reader, new LineCollector());
      return lines;
   }

   public static final void forEachLine(Reader reader, ValueFormatter action) {
      Intrinsics.checkNotNullParameter(reader, "<this>");
      Intrinsics.checkNotNullParameter(action, "action");
      BufferedReader buffered;
      // An existing BufferedReader is reused; any other reader is wrapped with an 8192-character
      // buffer.
      if (reader instanceof BufferedReader) {
         buffered = (BufferedReader)reader;
      } else {
         buffered = new BufferedReader(reader, 8192);
      }

      try {
         Iterator lines = lineSequence(buffered).iterator();

         while(lines.hasNext()) {
            Object line = lines.next();
            action.format(line);
         }

         Unit unit = Unit.INSTANCE;
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            Closeables.closeFinally(buffered, error);
         }
      }

      // The normal path closes the reader too, with no error to attach.
      Closeables.closeFinally(buffered, null);
   }

   public static final long copyTo(Reader reader, Writer out, int bufferSize) {
      try {
         Intrinsics.checkNotNullParameter(reader, "<this>");
         Intrinsics.checkNotNullParameter(out, "out");
         char[] buffer = new char[bufferSize];
         // read returns -1 at end of input; any non-negative count, zero included, is written and
         // the loop reads again.
         int read = reader.read(buffer);
         long total = 0L;

         while(read >= 0) {
            out.write(buffer, 0, read);
            // Counts characters in a long; e.g. 10000 characters through an 8192 buffer are read
            // as 8192 then 1808, total 10000.
            total += (long)read;
            read = reader.read(buffer);
         }

         return total;
      } catch (Throwable error) {
         // Checked exceptions such as IOException pass through unchanged even though the method
         // does not declare them.
         throw rethrow(error);
      }
   }

   public static long copyTo$default(Reader reader, Writer out, int bufferSize, int mask, Object marker) {
      // Bit 2 of the mask selects the default 8192-character buffer in place of the given size.
      return copyTo(reader, out, (mask & 2) != 0 ? 8192 : bufferSize);
   }

   public static final String readText(Reader reader) {
      Intrinsics.checkNotNullParameter(reader, "<this>");
      StringWriter writer = new StringWriter();
      // Mask 2 makes the 0 buffer size irrelevant, so the copy uses 8192.
      copyTo$default(reader, (Writer)writer, 0, 2, (Object)null);
      String text = writer.toString();
      Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
      return text;
   }

   public static final Sequence lineSequence(BufferedReader reader) {
      Intrinsics.checkNotNullParameter(reader, "<this>");
      // The sequence can be iterated only once; a second iteration throws.
      return SequenceUtils.constrainOnce(new ReaderLineSequence(reader));
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
