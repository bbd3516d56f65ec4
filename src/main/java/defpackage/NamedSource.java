/*
 * Accepts source entries and reports a title string.
 */
package defpackage;

public interface NamedSource {
   void accept(SourceEntry entry);

   String title();
}
