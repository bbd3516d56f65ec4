/*
 * Listener type that adds a single dismissal callback to InitStateSource.
 */
package defpackage;

public interface DismissableListener extends InitStateSource {
    void onDismiss();
}
