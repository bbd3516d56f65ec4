package defpackage;

/** Unchecked exception with a message and an optional cause. */
public final class ServiceException2 extends RuntimeException {
  /**
   * Creates the exception with no cause.
   */
  public ServiceException2(String message) {
    super(message);
  }

  public ServiceException2(String message, Exception exception) {
    super(message, exception);
  }
}
