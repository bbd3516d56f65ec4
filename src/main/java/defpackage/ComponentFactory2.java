/*
 * Builds a new SyncComponent on every get, pulling its five dependencies from the injected
 * factories: context, sync storage, counters, scheduler and content settings. Each factory is
 * stored as the general Factory2 type and cast to its concrete type only inside get.
 */
package defpackage;

import android.content.Context;

public final class ComponentFactory2 implements Provider3 {
   private final Factory2 contextProvider;
   private final Factory2 storageProvider;

   private final Factory2 countersProvider;
   private final Factory2 schedulerProvider;
   private final Factory2 settingsProvider;

   public ComponentFactory2(Factory2 contextProvider, Factory2 storageProvider, Factory2 countersProvider, Factory2 schedulerProvider, Factory2 settingsProvider) {
      this.contextProvider = contextProvider;
      this.storageProvider = storageProvider;
      this.countersProvider = countersProvider;
      this.schedulerProvider = schedulerProvider;
      this.settingsProvider = settingsProvider;
   }

   @Override
   public final SyncComponent get() {
      Context context = ((ContextSource)this.contextProvider).getContext();
      SyncStorage storage = ((SyncStorageFactory)this.storageProvider).get();
      SyncCounters counters = (SyncCounters)this.countersProvider.get();
      SyncScheduler syncScheduler = ((SyncSchedulerFactory)this.schedulerProvider).get();
      ContentSettings settings = ((ContentSettingsFactory)this.settingsProvider).get();
      return new SyncComponent(context, storage, counters, syncScheduler, settings);
   }
}
