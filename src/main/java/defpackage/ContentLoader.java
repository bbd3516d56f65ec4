/*
 * Content source that bundles a transport, a task executor and a context. Each load call submits a
 * new ContentLoadTask built from this loader to the executor and returns what the executor hands
 * back.
 */
package defpackage;

import android.content.Context;

public final class ContentLoader
        implements ContentSource
{
    final Context context;
    final TaskExecutor executor;
    final Transport transport;

    public ContentLoader(Transport paramTransport, TaskExecutor paramTaskExecutor, Context paramContext)
    {
        this.transport = paramTransport;
        this.executor = paramTaskExecutor;
        this.context = paramContext;
    }

    @Override
    public final int getVersion()
    {
        return 45;
    }

    @Override
    public final AdRequestHolder load()
    {
        return this.executor.submit(new ContentLoadTask(this));
    }
}
