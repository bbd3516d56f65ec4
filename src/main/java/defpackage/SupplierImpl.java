/*
 * Supplies the set of signal sources. When the signals flag is on the set holds one source over
 * the delegate's context using the background executor, otherwise it is empty; the set is checked
 * before it is returned.
 */
package defpackage;

public final class SupplierImpl implements ValueProvider {
   private final DependencyProvider delegate;

   @Override
   public final Object get() {
      // The context is fetched even when the flag is off and it goes unused.
      SignalContext context = (SignalContext)this.delegate.get();
      ItemSet items;
      if ((Boolean) FlagManager.getInstance().get(EngineFlags.SIGNALS_FLAG)) {
         items = ItemSet.of(new SignalSource(context, AdExecutors.BACKGROUND));
      } else {
         items = ItemSet.empty();
      }

      ExecutorRegistry.checkProvided(items);
      return items;
   }

   public SupplierImpl(DependencyProvider delegate) {
      this.delegate = delegate;
   }
}
