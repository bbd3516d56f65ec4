/*
 * Each call to get supplies a new event set for the build-URL start, success and failure events;
 * getInstance returns a shared holder instance.
 */
package defpackage;

public final class RequestUrlEventsSupplier implements Provider3 {
    public static RequestUrlEventsSupplier getInstance() {
        return RequestUrlEventsHolder.instance();
    }

    @Override
    public final Object get() {
        return new UrlEventSet(AdEvent.REQUEST_WILL_BUILD_URL, AdEvent.REQUEST_DID_BUILD_URL, AdEvent.REQUEST_FAILED_TO_BUILD_URL);
    }
}
