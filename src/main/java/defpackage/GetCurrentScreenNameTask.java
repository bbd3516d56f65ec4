/*
 * Asks the owning client's measurement service for the current screen name and passes the answer
 * to the callback.
 */
package defpackage;

import android.os.RemoteException;

final class GetCurrentScreenNameTask extends MeasurementClient.Task {
   private final ResultCallback callback;
   private final MeasurementClient owner;

   GetCurrentScreenNameTask(MeasurementClient owner, ResultCallback callback) {
      owner.super();
      this.callback = callback;
      this.owner = owner;
   }

   /**
    * The owner's service goes through NullCheck.require before the request is made.
    */
   final void execute() throws RemoteException {
      ((MeasurementService)NullCheck.require(MeasurementClient.getService(this.owner))).getCurrentScreenName(this.callback);
   }

   /**
    * On failure the callback still receives a result, null, so it is answered even when the
    * request fails.
    */
   protected final void onFailure() {
      this.callback.onResult(null);
   }
}
