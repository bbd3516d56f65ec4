/*
 * Builds a new DataProvider on each provide call from eight injected providers, resolved in
 * constructor order. Six are read through provide. The session and analytics providers are instead
 * cast to concrete module types and read through their own getters.
 */
package defpackage;

/**
 * Factory class for {@link DataProvider}.
 */
public final class DataProviderFactory2 implements Provider3 {
  private final ValueProvider userProvider;
  private final ValueProvider settingsProvider;
  private final ValueProvider cacheProvider;
  private final ValueProvider storageProvider;
  private final ValueProvider networkProvider;
  private final ValueProvider sessionProvider;
  private final ValueProvider analyticsProvider;
  private final ValueProvider clockProvider;

  /**
   * Constructs a new instance with the given parameters.
   */
  public DataProviderFactory2(ValueProvider userProvider, ValueProvider settingsProvider, ValueProvider cacheProvider, ValueProvider storageProvider, ValueProvider networkProvider, ValueProvider sessionProvider, ValueProvider analyticsProvider, ValueProvider clockProvider) {
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
    this.storageProvider = storageProvider;
    this.networkProvider = networkProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object provide() {
    // Every call resolves all providers again, so whether DataProvider instances share
    // dependencies depends on those providers.
    UserSource userProvider = (UserSource) this.userProvider.provide();
    SettingsSource settingsProvider = (SettingsSource) this.settingsProvider.provide();
    CacheSource cacheProvider = (CacheSource) this.cacheProvider.provide();
    StorageSource storageProvider = (StorageSource) this.storageProvider.provide();
    NetworkSource networkProvider = (NetworkSource) this.networkProvider.provide();
    // A session provider that is not a SessionModule, or an analytics provider that is not a
    // SourceProvider, throws ClassCastException here.
    Session sessionProvider = ((SessionModule) this.sessionProvider).getSession();
    AnalyticsInfo analyticsProvider = ((SourceProvider) this.analyticsProvider).getSourceResult();
    ClockSource clockProvider = (ClockSource) this.clockProvider.provide();
    // Arguments go to the constructor in the same order the fields were passed in.
    return new DataProvider(userProvider, settingsProvider, cacheProvider, storageProvider, networkProvider, sessionProvider, analyticsProvider, clockProvider);
  }
}
