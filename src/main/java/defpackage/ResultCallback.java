/*
 * Callback receiving a list, a flag, an integer code and a completion signal.
 */
package defpackage;

import java.util.List;

public interface ResultCallback {
   void onList(List items);

   void onFlag(boolean flag);

   void onCode(int code);

   void onDone();
}
