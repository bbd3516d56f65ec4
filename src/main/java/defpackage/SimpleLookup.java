/*
 * Request factory that returns the handler stored under the key, ignoring the type; a key with no
 * entry gives null.
 */
package defpackage;

import java.util.Map;

public final class SimpleLookup implements RequestFactory {
   private final Map table;

   @Override
   public final RequestHandler create(int type, String key) {
      Object handler = this.table.get(key);
      return (RequestHandler)handler;
   }

   SimpleLookup(Map table) {
      this.table = table;
   }
}
