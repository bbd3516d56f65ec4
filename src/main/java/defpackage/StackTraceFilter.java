/*
 * Maps an array of stack trace elements to a filtered array.
 */
package defpackage;

public interface StackTraceFilter {
  StackTraceElement[] filter(StackTraceElement[] values);
}
