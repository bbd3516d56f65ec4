/*
 * Controller stub that forwards the lifecycle listener to an optional delegate and reads current
 * time and duration from an optional media source. Every other operation throws RemoteException.
 * Both listener methods synchronize on one private lock, so a get never interleaves with a set. A
 * null delegate or source is tolerated rather than rejected.
 */
package defpackage;

import android.os.RemoteException;

public final class VideoControllerProxy extends VideoControllerStub {
  private final Object lock = new Object();
  private final VideoControllerApi delegate;
  private final MediaInfo fallbackSource;

  public VideoControllerProxy(VideoControllerApi delegate, MediaInfo fallbackSource) {
    this.delegate = delegate;
    this.fallbackSource = fallbackSource;
  }

  @Override
  public final void setLifecycleListener(VideoLifecycleListener listener) {
    synchronized (this.lock) {
      VideoControllerApi target = this.delegate;
      // Without a delegate, the listener is dropped silently.
      if (target != null) {
        target.setLifecycleListener(listener);
      }
    }
  }

  @Override
  public final float getAspectRatio() throws RemoteException {
    // Throws on every call, so callers must treat the aspect ratio as unavailable.
    throw new RemoteException();
  }

  @Override
  public final float getCurrentTime() {
    MediaInfo mediaOverlay = this.fallbackSource;
    // No media source means a current time of 0.0f; getDuration uses the same fallback.
    return mediaOverlay != null ? mediaOverlay.getCurrentTime() : 0.0f;
  }

  @Override
  public final int getPlaybackState() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final float getDuration() {
    MediaInfo mediaOverlay = this.fallbackSource;
    return mediaOverlay != null ? mediaOverlay.getDuration() : 0.0f;
  }

  @Override
  public final VideoLifecycleListener getLifecycleListener() {
    VideoLifecycleListener listener;
    synchronized (this.lock) {
      // Returns null when there is no delegate, and otherwise whatever listener the delegate
      // holds.
      listener = (this.delegate == null) ? null : this.delegate.getLifecycleListener();
    }
    return listener;
  }

  @Override
  public final void play() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void pause() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void stop() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void mute(boolean muted) throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final boolean isMuted() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final boolean isCustomControlsEnabled() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final boolean isClickToExpandEnabled() throws RemoteException {
    throw new RemoteException();
  }
}
