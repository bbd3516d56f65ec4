/*
 * Single-method interface for types that return a ThemeManager2 from getMetadata().
 */
package defpackage;

public interface HasMetadata {
    ThemeManager2 getMetadata();
}
