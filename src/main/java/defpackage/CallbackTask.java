package defpackage;

/** A {@link Runnable} with an attached {@link ResultSource}. */
public abstract class CallbackTask implements Runnable {
  private final ResultSource callback;

  /**
   * Creates a task without a {@link ResultSource}.
   */
  CallbackTask() {
    this.callback = null;
  }

  public CallbackTask(ResultSource callback) {
    this.callback = callback;
  }

  /** Return the {@link ResultSource} associated with this task. */
  final ResultSource getCallback() {
    return this.callback;
  }

  protected abstract void doWork();

  /**
   * Without a callback the exception is dropped.
   */
  public final void onError(Exception exception) {
    if (this.callback != null) {
      this.callback.setError(exception);
    }
  }

  @Override
  public final void run() {
    // Any exception from doWork goes to the callback, not to the thread running the task.
    try {
      this.doWork();
    } catch (Exception e) {
      this.onError(e);
    }
  }
}
