/*
 * Interface that adds no members of its own to ListenerBase.
 */
package defpackage;

public interface ResultListener extends ListenerBase {
}
