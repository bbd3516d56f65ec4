/*
 * Lets an object report a name string.
 */
package defpackage;

public interface Named {
   String getName();
}
