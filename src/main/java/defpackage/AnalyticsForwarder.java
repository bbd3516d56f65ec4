/*
 * Passes each app event's name and parameter string unchanged to the event sink supplied at
 * construction.
 */
package defpackage;

public final class AnalyticsForwarder extends AppEventListenerStub {

    private final EventSink analytics;

    public AnalyticsForwarder(EventSink analytics) {

        this.analytics = analytics;
    }

    @Override
    public final void onAppEvent(String name, String params) {

        this.analytics.logEvent(name, params);
    }
}
