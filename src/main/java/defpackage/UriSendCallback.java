/*
 * Forwards the result of a URI request to a remote callback and, on success, may ping each URI.
 * Pings happen only when the owner has pinging enabled or forceShare is set. Tracked URIs are
 * pinged with the owner's parameter set to "1", and other URIs only when the PING_ALL_URIS flag is
 * on.
 */
package defpackage;

import android.net.Uri;
import android.os.RemoteException;

import java.util.ArrayList;

final class UriSendCallback implements ResultListener2 {
    final RemoteUriCallback view;
    final boolean forceShare;
    final UriShareManager owner;

    UriSendCallback(UriShareManager manager, RemoteUriCallback callback, boolean force) {
        view = callback;
        forceShare = force;
        owner = manager;
    }

    @Override
    public final void onFailure(Throwable e) {

        try {
            // A null message makes the text read "Internal error: null".
            view.onError("Internal error: " + e.getMessage());
        }
        catch(RemoteException ex){
            AdLog.error("", ex);
        }
    }

    @Override
    public final void onSuccess(Object o) {
        // The cast sits outside the try, so a result that is not an ArrayList throws
        // ClassCastException to the caller.
        ArrayList list = (ArrayList)o;
        try {
            view.onUris(list);
            if (UriShareManager.isPingEnabled(owner) || forceShare) {
                for (Uri uri : (ArrayList<Uri>) list) {
                    if (owner.isTrackedUri(uri)) {
                        Uri taggedUri = UriShareManager.appendParameter(owner, uri, UriShareManager.getParameterName(owner), "1");
                        PingSender pingSender = UriShareManager.getPingSender(owner);
                        String str2 = taggedUri.toString();

                        pingSender.sendPing(str2, null);
                        // Skips the PING_ALL_URIS check, so a tracked URI is pinged exactly once.
                        continue;
                    }
                    BooleanFlag flag = EngineFlags.PING_ALL_URIS;
                    if ((Boolean)FlagManager.instance().get(flag)) {
                        PingSender pingSender = UriShareManager.getPingSender(owner);
                        String str2 = uri.toString();
                        pingSender.sendPing(str2, null);
                    }
                }
            }
        }
        catch(RemoteException ex){
            AdLog.error("", ex);
        }
    }
}
