/*
 * Closeable base type whose factory method always returns a new DefaultCloseableHolder.
 */
package defpackage;

import java.io.Closeable;

public abstract class AutoCloseableHolder
  implements Closeable
{
  public static DefaultCloseableHolder create()
  {
    return new DefaultCloseableHolder();
  }
}
