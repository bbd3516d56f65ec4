/*
 * Result continuation that ignores the incoming result and completes immediately with a new list
 * copying the captured items.
 */
package defpackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class CollectionSupplier implements ResultContinuation {
  final Collection items;

  CollectionSupplier(Collection items) {
    this.items = items;
  }

  @Override
  public final Object apply(AsyncResult query) {
    List list = new ArrayList();
    list.addAll(items);
    return AsyncResults.completed(list);
  }
}
