/*
 * Client for the AppSet API. A static descriptor named "AppSet.API" ties the client builder and
 * key together and is passed to the inherited ApiClient with no options and default settings.
 * getAppSetIdInfo checks availability before each request. When the check returns 0, the request
 * runs through the inherited execute; otherwise the method returns a task that has already failed
 * with an ApiStatusException.
 */
package defpackage;

import android.content.Context;

import com.google.android.gms.common.api.Status;

public final class AppSetIdClient extends ApiClient implements AppSetIdProvider {
    private static final ApiDescriptor.ClientKey clientSettings = new ApiDescriptor.ClientKey();
    private static final ApiDescriptor.ClientBuilder callbacks;
    private static final ApiDescriptor apiClient;
    private final Context context;
    private final AvailabilityChecker availability;

    static {
        callbacks = new AppSetClientBuilder();
        apiClient = new ApiDescriptor("AppSet.API", callbacks, clientSettings);
    }

    AppSetIdClient(final Context context, final AvailabilityChecker availability) {
        super(context, apiClient, ApiDescriptor.Options.NO_OPTIONS, ApiClient.Settings.DEFAULT);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final PendingTask getAppSetIdInfo() {
        // Any nonzero result from checkAvailability leads straight to the failed task, so no call
        // is executed.
        if (this.availability.checkAvailability(this.context, 212800000) == 0) {
            return this.execute(com.google.android.gms.common.api.internal.c.a().d(AppSetFeatures.FEATURES).b(new AppSetIdCall(this)).c(false).e(27601).a());
        }
        return PendingTasks.forException(new ApiStatusException(new Status(17)));
    }
}
