/*
 * Unchecked exception with a message-only constructor and a message-with-cause constructor.
 */
package defpackage;

public class ServiceException extends RuntimeException {

  public ServiceException(String message) {
    super(message);
  }

  public ServiceException(String message, Throwable throwable) {
    super(message, throwable);
  }
}
