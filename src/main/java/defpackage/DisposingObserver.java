/*
 * Releases its owner through ObserverOwner.release, then forwards the success value or the error
 * to the downstream listener.
 */
package defpackage;

final class DisposingObserver implements ResultListener2 {

  final ObserverOwner owner;

  final ResultListener2 downstream;

  DisposingObserver(ObserverOwner owner, ResultListener2 actual) {
    this.owner = owner;
    this.downstream = actual;
  }

  @Override
  public final void onError(Throwable t) {
    ObserverOwner.release(owner);
    downstream.onError(t);
  }

  @Override
  public final void onSuccess(Object value) {
    ObserverOwner ownerRef = owner;
    // The cast runs before release, so a value that is not a ResultValue throws without releasing
    // the owner.
    ResultValue result = (ResultValue) value;
    ObserverOwner.release(ownerRef);
    downstream.onSuccess(result);
  }
}
