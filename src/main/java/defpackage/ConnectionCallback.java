/*
 * Task that, under the owner's lock, records callbackTarget as pending, counts one more bind
 * request, and runs connectionSpec through the owner. The lock keeps the pending list and the
 * count changing together.
 */
package defpackage;

final class ConnectionCallback extends ServiceTask {
   final TaskSource callbackTarget;
   final ServiceTask connectionSpec;
   final ServiceConnector owner;

   ConnectionCallback(ServiceConnector owner, TaskSource task, TaskSource callbackTarget, ServiceTask connectionSpec) {
      super(task);
      this.callbackTarget = callbackTarget;
      this.connectionSpec = connectionSpec;
      this.owner = owner;
   }

   @Override
   public final void execute() {
      synchronized(ServiceConnector.getLock(this.owner)) {
         ServiceConnector.addPendingTask(this.owner, this.callbackTarget);
         // getAndIncrement returns the count before this call, so a value above zero means an
         // earlier request exists; the message is only logged and the task still runs.
         if (ServiceConnector.getBindCount(this.owner).getAndIncrement() > 0) {
            ServiceConnector.getLogger(this.owner).info("Already connected to the service.");
         }

         ServiceConnector.runTask(this.owner, this.connectionSpec);
      }
   }
}
