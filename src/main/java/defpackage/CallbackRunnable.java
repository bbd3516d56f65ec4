/*
 * Runnable wrapper that calls Dispatcher.flush on the dispatcher given at construction each time
 * it runs.
 */
package defpackage;

final class CallbackRunnable
        implements Runnable
{
    final Dispatcher dispatcher;

    CallbackRunnable(Dispatcher paramDispatcher)
    {
        this.dispatcher = paramDispatcher;
    }

    @Override
    public final void run()
    {
        Dispatcher.flush(this.dispatcher);
    }
}
