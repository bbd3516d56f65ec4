/*
 * Runs a remote call against the delegate held in an AtomicReference and does nothing when the
 * reference is empty.
 */
package defpackage;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public abstract class RemoteCallHelper {

    public static void invokeSafely(AtomicReference atomicReference, RemoteCall call) {
        // Read once, so the call uses the same delegate that passed the null check even if the
        // reference changes meanwhile.
        Object delegate = atomicReference.get();
        if (delegate == null) {
            return;
        }
        try {
            // NullPointerException and RemoteException from the call are logged and not
            // propagated.
            call.call(delegate);
        } catch (NullPointerException e) {
            ClientLog.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
        } catch (RemoteException e2) {
            ClientLog.logRemoteFailure("#007 Could not call remote method.", e2);
        }
    }

}
