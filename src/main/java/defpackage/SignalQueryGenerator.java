/*
 * Builds a signal request for an ad unit and format and sends it through a generator shared across
 * the process. The generator is created on first use under the class lock. If the generator is
 * null or the remote call throws RemoteException, the callback gets a failure message instead.
 */
package defpackage;

import android.content.Context;
import android.os.RemoteException;

public final class SignalQueryGenerator {
    /**
     * Shared by every instance. If createQueryInfoGenerator returns null, the next call tries to
     * create it again, because the check is only for null.
     */
    private static ClearcutServiceCallbacks service;
    private final Context context;
    private final AdFormatType type;
    private final RequestInfo info;
    private final String adUnitId;

    public SignalQueryGenerator(Context context, AdFormatType type, RequestInfo info, String adUnitId) {
        this.context = context;
        this.type = type;
        this.info = info;
        this.adUnitId = adUnitId;
    }

    public static ClearcutServiceCallbacks getService(Context context) {
        ClearcutServiceCallbacks clearcutServiceCallbacks;
        synchronized (SignalQueryGenerator.class) {
            // Creation and read happen inside one synchronized block, so concurrent callers get
            // the same instance.
            if (SignalQueryGenerator.service == null) {
                SignalQueryGenerator.service = AdClientProvider.getInstance().createQueryInfoGenerator(context, new AdapterCreator());
            }
            clearcutServiceCallbacks = SignalQueryGenerator.service;
        }
        return clearcutServiceCallbacks;
    }

    public final void query(QueryInfoCallback callback) {
        String str;
        ClearcutServiceCallbacks service = getService(this.context);
        if (service != null) {
            AdRequestData mediationAdRequest;
            MediaContentStub ObjectWrapper = WrapperUtil.wrap(this.context);
            // With no RequestInfo, a default request is built that carries only the current
            // wall-clock time; otherwise the info is converted using the context.
            if (this.info == null) {
                RequestDataBuilder builder = new RequestDataBuilder();
                builder.setRequestTimeMillis(System.currentTimeMillis());
                mediationAdRequest = builder.build();
            } else {
                mediationAdRequest = RequestDataConverter.INSTANCE.convert(this.context, this.info);
            }

            // Set before the try, so a RemoteException falls through to onFailure with this
            // generic message.
            str = "Internal Error.";
            try {
                // The format is sent as the enum constant's name. On success the method returns,
                // and any further result reaches callback only through ForwardingCallback.
                service.startLoad(ObjectWrapper, new SignalRequest(this.adUnitId, this.type.name(), null, mediationAdRequest), new ForwardingCallback(this, callback));
                return;
            } catch (RemoteException remoteException) {
            }
        } else {
            str = "Internal Error, query info generator is null.";
        }
        // Reached on both failure paths: a null generator or a failed remote call.
        callback.onFailure(str);
    }
}
