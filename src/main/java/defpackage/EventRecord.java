/*
 * Event value holding an optional integer code, a required payload and a required priority. The
 * product data and event context passed to the constructor are not kept, and their getters return
 * null. equals, hashCode and toString are built from the three kept fields.
 */
package defpackage;

final class EventRecord extends Event {
  private final Integer code;
  private final Object payload;
  private final Priority priority;

  EventRecord(
      Integer code,
      Object payload,
      Priority priority,
      ProductData productData,
      EventContext eventContext) {
    // The code may be null, while a null payload or priority is rejected with
    // NullPointerException, so equals and hashCode can call them without null checks.
    this.code = code;
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
  }

  @Override
  public Integer getCode() {
    return this.code;
  }

  @Override
  public EventContext getEventContext() {
    return null;
  }

  @Override
  public Object getPayload() {
    return this.payload;
  }

  @Override
  public Priority getPriority() {
    return this.priority;
  }

  @Override
  public ProductData getProductData() {
    return null;
  }

  /**
   * Matches any Event, not only this class, when the codes are equal (two nulls count as equal)
   * and payload and priority are equal.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof Event) {
      Event other = (Event) obj;
      Integer code = this.code;
      if ((code != null ? code.equals(other.getCode()) : other.getCode() == null)
          && this.payload.equals(other.getPayload())
          && this.priority.equals(other.getPriority())) {
        other.getProductData();
        other.getEventContext();
        return true;
      }
    }
    return false;
  }

  public int hashCode() {
    Integer code = this.code;
    // A null code contributes 0, so with no code the first term is 0 ^ 1000003 = 1000003.
    int codeHash = code == null ? 0 : code.hashCode();
    // Each field hash is XORed into a running value that is multiplied by 1000003 between fields.
    // The two trailing XORs with 0 stand for the null product data and context.
    return ((((((((codeHash ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003)
                ^ this.priority.hashCode())
            * 1000003)
        ^ 0) * 1000003) ^ 0;
  }

  public String toString() {
    return "Event{code="
        + this.code
        + ", payload="
        + this.payload
        + ", priority="
        + this.priority
        + ", productData="
        + ((Object) null)
        + ", eventContext="
        + ((Object) null)
        + "}";
  }
}
