/*
 * Provider that builds a new ServiceController on each get() from four factories: config flags, an
 * event publisher, a task scheduler and a main-thread handler. The third and fourth factories are
 * cast to concrete factory types, so a different Factory2 in either slot throws
 * ClassCastException.
 */
package defpackage;

public final class ServiceFactory implements Provider3 {

  private final Factory2 firstSource;
  private final Factory2 secondSource;
  private final Factory2 thirdSource;
  private final Factory2 fourthSource;

  public ServiceFactory(
      Factory2 firstSource,
      Factory2 secondSource,
      Factory2 thirdSource,
      Factory2 fourthSource) {
    this.firstSource = firstSource;
    this.secondSource = secondSource;
    this.thirdSource = thirdSource;
    this.fourthSource = fourthSource;
  }

  @Override
  public final Object get() {

    Factory2 configFactory = firstSource;
    Factory2 connectionTrackerFactory = secondSource;
    Factory2 jobSchedulerFactory = thirdSource;
    Factory2 mainHandlerFactory = fourthSource;

    // The factories are queried in order: first, second, third, then fourth while the constructor
    // arguments are evaluated.
    ConfigFlags flags = (ConfigFlags) configFactory.get();
    EventPublisher publisher = (EventPublisher) connectionTrackerFactory.get();
    TaskScheduler scheduler = ((TaskSchedulerFactory) jobSchedulerFactory).get();
    return new ServiceController(
        flags,
        publisher,
        ((MainThreadHandlerFactory) mainHandlerFactory).get(),
        scheduler);
  }
}
