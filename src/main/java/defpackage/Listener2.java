/*
 * Callback interface that receives a FlagJson value through onEvent.
 */
package defpackage;

public interface Listener2 {
  void onEvent(FlagJson configResponse);
}
