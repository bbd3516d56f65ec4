/*
 * Loads a flag retriever supplier from a remote context by class name and registers a listener on
 * it for flags read before initialization. A failure to load the remote class and an error in the
 * remote call are both caught and logged as warnings. So setFlagsListener never passes either
 * exception on to its caller, and the listener is simply not registered.
 */
package defpackage;

import android.content.Context;
import android.os.RemoteException;

public final class FlagRetrieverLoader {
    private final Context remoteContext;

    public FlagRetrieverLoader(Context remoteContext) {
        this.remoteContext = remoteContext;
    }

    public final void setFlagsListener(FlagsAccessListener listener) {
        String str;
        String valueOf;
        try {
            ((FlagRetrieverSupplier) RemoteLoader.newInstance(this.remoteContext, "com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy", new FlagRetrieverSupplierCreator())).setFlagsAccessedBeforeInitializedListener(listener);
        } catch (RemoteLoadException loadError) {
            // String.valueOf turns a null message into the text "null", so the concat call below
            // cannot throw.
            String valueOf2 = String.valueOf(loadError.getMessage());
            str = "Could not load com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy:";
            valueOf = valueOf2;
            AdLog.warn(str.concat(valueOf));
        } catch (RemoteException e) {
            String valueOf3 = String.valueOf(e.getMessage());
            str = "Error calling setFlagsAccessedBeforeInitializedListener: ";
            valueOf = valueOf3;
            AdLog.warn(str.concat(valueOf));
        }
    }
}
