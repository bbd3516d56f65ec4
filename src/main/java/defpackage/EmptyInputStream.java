/*
 * Input stream that is always at end of data: read returns -1 every time, and the owner argument
 * is ignored.
 */
package defpackage;

import java.io.InputStream;

final class EmptyInputStream extends InputStream {
   EmptyInputStream(StreamOwner owner) {
   }

   public final int read() {
      return -1;
   }
}
