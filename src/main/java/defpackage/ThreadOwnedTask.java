/*
 * Runnable whose run does nothing; it records an owner thread in the synchronizer's
 * exclusive-owner slot and prints as its owner's text.
 */
package defpackage;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

final class ThreadOwnedTask extends AbstractOwnableSynchronizer implements Runnable {
   private final x32 owner;

   ThreadOwnedTask(x32 owner, q32 marker) {
      super();
      this.owner = owner;
   }

   /**
    * Lets code outside the instance set the owner thread; passing null clears it.
    */
   static void setOwner(ThreadOwnedTask task, Thread thread) {
      task.assignOwnerThread(thread);
   }

   @Override
   public final void run() {
   }

   @Override
   public final String toString() {
      return this.owner.toString();
   }

   private void assignOwnerThread(Thread thread) {
      super.setExclusiveOwnerThread(thread);
   }
}
