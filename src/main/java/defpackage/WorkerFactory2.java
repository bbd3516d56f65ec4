/*
 * Assembles a new AdWorker on every get call. Most dependencies come from injected Factory2
 * providers through get. Two providers are cast to their concrete factory types and asked to
 * create their objects, and a VolumeController is made right here. The objects are passed to the
 * AdWorker constructor in a fixed order.
 */
package defpackage;

import android.content.Context;

import java.util.concurrent.Executor;

public final class WorkerFactory2 implements Provider3 {

    private final Factory2 requestRunnerFactory;
    private final Factory2 contextFactory;
    private final Factory2 executorFactory;
    private final Factory2 settingsFactory;
    private final Factory2 adResponseFactory;
    private final Factory2 adOverlayHostFactory;
    private final Factory2 unusedFactory;
    private final Factory2 viewabilityTrackerFactory;

    public WorkerFactory2(Factory2 requestRunnerFactory, Factory2 contextFactory, Factory2 executorFactory, Factory2 settingsFactory, Factory2 adResponseFactory, Factory2 adOverlayHostFactory, Factory2 unusedFactory, Factory2 viewabilityTrackerFactory) {
        this.requestRunnerFactory = requestRunnerFactory;
        this.contextFactory = contextFactory;
        this.executorFactory = executorFactory;
        this.settingsFactory = settingsFactory;
        this.adResponseFactory = adResponseFactory;
        this.adOverlayHostFactory = adOverlayHostFactory;
        this.unusedFactory = unusedFactory;
        this.viewabilityTrackerFactory = viewabilityTrackerFactory;
    }

    @Override
    public final Object get() {
        // Each call takes whatever the factories return, whether shared or new instances, so
        // sharing between workers depends on those factories.
        RequestRunner requestRunner = (RequestRunner) this.requestRunnerFactory.get();
        Context context = (Context) this.contextFactory.get();
        Executor executor = (Executor) this.executorFactory.get();
        SettingsStore settings = (SettingsStore) this.settingsFactory.get();
        // These casts require the two providers to be AdResponseFactory and AdOverlayHostFactory;
        // any other Factory2 fails with ClassCastException.
        AdResponse adResponse = ((AdResponseFactory) this.adResponseFactory).create();
        AdOverlayHost adOverlayHost = ((AdOverlayHostFactory) this.adOverlayHostFactory).create();
        // Each AdWorker gets its own VolumeController rather than one from a factory.
        VolumeController volumeController = new VolumeController();
        ViewabilityTracker viewabilityTracker = (ViewabilityTracker) this.viewabilityTrackerFactory.get();
        return new AdWorker(requestRunner, context, executor, settings, adResponse, adOverlayHost, volumeController, viewabilityTracker);
    }
}
