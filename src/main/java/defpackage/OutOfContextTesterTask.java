/*
 * Obtains an out-of-context tester, either from an in-process ClientApi or by loading a remote
 * creator class by name. fallback logs the feature as missing and returns null. Both paths
 * initialize the engine flags from the context before reading the enabling flag, and both return
 * null when that flag is off.
 */
package defpackage;

import android.content.Context;
import android.os.RemoteException;

final class OutOfContextTesterTask extends ClientApiTask {
    final Context context;
    final AdapterCreator adapterCreator;

    OutOfContextTesterTask(ClientApiBroker broker, Context context, AdapterCreator adapterCreator) {
        this.context = context;
        this.adapterCreator = adapterCreator;
    }

    @Override
    protected final Object fallback() {
        ClientApiBroker.logMissingFeature(this.context, "out_of_context_tester");
        return null;
    }

    @Override
    public final Object callClient(ClientApi clientApi) {
        ObjectWrapperRef wrappedContext = ObjectWrapper.wrap(this.context);
        EngineFlags.initialize(this.context);
        // The same fixed number is passed here as on the remote path.
        if (((Boolean) FlagManager.getInstance().get(EngineFlags.outOfContextTesterEnabled)).booleanValue()) {
            return clientApi.getOutOfContextTester(wrappedContext, this.adapterCreator, 241806000);
        }
        return null;
    }

    @Override
    public final Object callRemote() {
        // Stays null when the flag is off or creation fails, and that null is what the caller then
        // receives.
        OutOfContextTester tester = null;
        ObjectWrapperRef wrappedContext = ObjectWrapper.wrap(this.context);
        EngineFlags.initialize(this.context);
        if (((Boolean) FlagManager.getInstance().get(EngineFlags.outOfContextTesterEnabled)).booleanValue()) {
            try {
                tester = ((TesterCreator) DynamiteLoader.loadCreator(this.context, "com.google.android.gms.ads.DynamiteOutOfContextTesterCreatorImpl", new TesterCreatorFactory())).createTester(wrappedContext, this.adapterCreator, 241806000);
            } catch (RemoteCreatorException | RemoteException | NullPointerException e) {
                CrashReporter.getInstance(this.context).report(e, "ClientApiBroker.getOutOfContextTester");
            }
        }
        return tester;
    }
}
