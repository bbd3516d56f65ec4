/*
 * Returns the logger built by DefaultLoggers.create on every call.
 */
package defpackage;

public abstract class LoggerFactory {
   public static AppLogger getDefault() {
      return DefaultLoggers.create();
   }
}
