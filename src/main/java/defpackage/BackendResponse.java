/*
 * Immutable value holding a response status and the wait before the next request, with equality,
 * hashing and text form defined over both fields.
 */
package defpackage;

final class BackendResponse extends AbstractBackendResponse {
  private final AbstractBackendResponse.Status status;
  private final long nextRequestWaitMillis;

  BackendResponse(AbstractBackendResponse.Status status, long nextRequestWaitMillis) {
    // Status is mandatory because equals and hashCode dereference it without a null check.
    if (status == null) {
      throw new NullPointerException("Null status");
    } else {
      this.status = status;
      this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
  }

  @Override
  public AbstractBackendResponse.Status getStatus() {
    return this.status;
  }

  @Override
  public long getNextRequestWaitMillis() {
    return this.nextRequestWaitMillis;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof AbstractBackendResponse) {
      AbstractBackendResponse other = (AbstractBackendResponse) obj;
      // Compares against any AbstractBackendResponse through its getters, so another
      // implementation holding the same two values counts as equal.
      return this.status.equals(other.getStatus())
          && this.nextRequestWaitMillis == other.getNextRequestWaitMillis();
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int hash = (this.status.hashCode() ^ 1000003) * 1000003;
    long wait = this.nextRequestWaitMillis;
    // The long is folded by XORing its two halves: a wait of 5000 contributes 5000 unchanged,
    // while 2^32 + 7 contributes 1 ^ 7 = 6.
    hash ^= (int) (wait ^ (wait >>> 32));
    return hash;
  }

  @Override
  public String toString() {
    return "BackendResponse{status=" + this.status + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
  }
}
