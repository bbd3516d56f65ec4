package defpackage;

/**
 * Interface that defines callbacks that will be invoked as a {@link Fetch} is executed.
 */
public interface EventListener {
  /**
   * Default listener instance.
   */
  EventListener DEFAULT_LISTENER = new DefaultEventListener();

  /**
   * Called when a fetch is started.
   *
   * @param fetch Fetch that is about to start.
   */
  void onStart(Fetch fetch);

  /**
   * Called on a fetch is completed (error or successful).
   *
   * @param fetch Fetch that is about to complete.
   * @param downloadStatus Result of the download status
   */
  void onResult(Fetch fetch, DownloadStatus downloadStatus);

  /**
   * Called when a fetch is stopped.
   *
   * @param fetch Fetch that is about to stop.
   */
  void onStop(Fetch fetch);
}
