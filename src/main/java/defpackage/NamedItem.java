/*
 * Interface for any object that exposes a string name.
 */
package defpackage;

public interface NamedItem {
    String getName();
}
