/*
 * Callbacks for window attach, window detach, and moving an item.
 */
package defpackage;

public interface ReorderCallbacks {
  void onAttachedToWindow();

  void onDetachedFromWindow();

  void onItemMoved(int i, int j);
}
