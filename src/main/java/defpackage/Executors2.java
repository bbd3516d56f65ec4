/*
 * Offers two Executor factories: one runs each task on the calling thread, the other wraps a given
 * executor in a SerialExecutor.
 */
package defpackage;

import java.util.concurrent.Executor;

public abstract class Executors2 {

	public static Executor directExecutor() {
		return DirectExecutor.INSTANCE;
	}

	public static Executor serialExecutor(Executor executor) {
		return new SerialExecutor(executor);
	}

	private enum DirectExecutor implements Executor {
		INSTANCE;

		@Override
		public void execute(Runnable r) {
			// Runs synchronously, so any exception from the task reaches the caller of execute.
			r.run();
		}
	}
}
