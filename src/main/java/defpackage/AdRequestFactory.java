/*
 * Subclasses return a new pending request holder from each create call.
 */
package defpackage;

public abstract class AdRequestFactory {
   public abstract AdRequestHolder create();
}
