/*
 * Finishes a service binding. It installs the interface built from the binder into the owner's
 * manager, signals that the connection is up and clears the binding flag. Then it runs every task
 * queued while the bind was in progress and empties the queue. The service is stored first so that
 * the queued tasks run against it.
 */
package defpackage;

import android.os.IBinder;

import java.util.Iterator;

final class BindingCompleteTask
        extends ServiceTask {
    final ServiceConnectionCallback owner;
    final IBinder binder;


    BindingCompleteTask(ServiceConnectionCallback owner, IBinder binder) {
        super();
        this.binder = binder;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // Turns the raw binder into the service interface and stores it on the manager before
        // anything else reads it.
        ServiceConnectionManager.setService(this.owner.manager, ServiceStub.asInterface(this.binder));

        ServiceConnectionManager.onServiceConnected(this.owner.manager);
        // Clears the binding flag before the queued tasks run, so they see the manager as
        // connected and no longer binding.
        ServiceConnectionManager.setBinding(this.owner.manager, false);

        // Run the tasks queued while binding, then clear the queue
        Iterator iterator = ServiceConnectionManager.getPendingTasks(this.owner.manager).iterator();
        while (iterator.hasNext()) {
            Runnable task = (Runnable) iterator.next();
            task.run();
        }

        // The queue is cleared only after every task has run, so each queued task runs once in
        // this pass.
        ServiceConnectionManager.getPendingTasks(this.owner.manager).clear();
    }
}
